package report

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.R
import app.ui.binding.ReportTipBaseBinding
import app.ui.binding.ReportTipBinding
import uk.BindingInflater

/**
 * Inflater that creates a [ReportTipBaseBinding] instance for the report dialog layout.
 */
class ReportBindingInflater : BindingInflater<ReportTipBaseBinding> {

    /**
     * Provides a singleton instance of [ReportBindingInflater].
     */
    companion object {
        /**
         * The inflater holds no state, so one shared instance serves every dialog.
         */
        val inflater: ReportBindingInflater = ReportBindingInflater()
    }

    /**
     * Inflates the binding for the `dialog_report` layout.
     *
     * @param inflater The [LayoutInflater] used for view inflation.
     * @param parent The parent [ViewGroup] used to attach the inflated layout (can be null).
     * @param attachToRoot Whether to attach the inflated layout to the [parent].
     * @return A [ReportTipBaseBinding] instance corresponding to the inflated layout.
     */
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ReportTipBaseBinding {
        // Attaching to parent, when requested, is left to the inflater.
        return ReportTipBinding(
            inflater.inflate(R.layout.dialog_report, parent, attachToRoot)
        )
    }

}
