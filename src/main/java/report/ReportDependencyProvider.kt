package report

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.report.ReportDialog

/**
 * Provides dependencies for the [ReportDialog].
 *
 * @param dialog The report dialog fragment for which dependencies are injected.
 * @param index Determines which dependency to return:
 * - `0`: Returns the application's `appComponent`.
 * - Otherwise: Returns the dialog's `factory`.
 */
class ReportDependencyProvider(
    private val dialog: ReportDialog,
    private val index: Int,
) : () -> Any {

    /**
     * Invokes the dependency provider.
     *
     * @return The requested dependency based on the index.
     */
    override fun invoke(): Any {
        // Only 0 selects the app component. Every other index, including negative ones, returns
        // the factory.
        return when (index) {
            // Throws if the dialog is not attached to an activity, or if the application is not an
            // App.
            0 -> (dialog.requireActivity().application as App).appComponent
            else -> dialog.utils
        }
    }

}
