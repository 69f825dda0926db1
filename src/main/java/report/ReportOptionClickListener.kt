package report

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.report.ReportDialog
import app.ui.binding.TitleBaseBinding

/**
 * A click listener for report options that submits the selected report reason.
 *
 * @param dialog The [ReportDialog] instance that hosts the report options.
 * @param option The [TitleBaseBinding] representing the selected report option UI element.
 * @param index The index of the current report option.
 */
class ReportOptionClickListener(
    private val dialog: ReportDialog,
    private val option: TitleBaseBinding,
    private val index: Int
) : View.OnClickListener {

    /**
     * Handles the click event for a report option.
     * Every option submits the title of the selected option.
     *
     * @param view The clicked view.
     */
    override fun onClick(view: View) {
        // The index only selects a branch, and every branch passes the same argument, so an
        // option's position does not change what is reported.
        when (index) {
            // The title is read when the option is clicked, not when the listener is built, so any
            // later change to the option text is what gets submitted.
            0 -> dialog.submitReport(report = option.mTitle.toString())
            1 -> dialog.submitReport(report = option.mTitle.toString())
            2 -> dialog.submitReport(report = option.mTitle.toString())
            3 -> dialog.submitReport(report = option.mTitle.toString())
            4 -> dialog.submitReport(report = option.mTitle.toString())
            5 -> dialog.submitReport(report = option.mTitle.toString())
            else -> dialog.submitReport(report = option.mTitle.toString())
        }
    }
}
