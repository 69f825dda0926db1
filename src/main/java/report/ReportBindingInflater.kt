package report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tordavan.chatgirlfriend.R
import databinding.DialogReportBinding

/**
 * Inflater that creates a [DialogReportBinding] instance for the report dialog layout.
 */
class ReportBindingInflater : (Any?, Any?, Any?) -> Any {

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
     * @return A [DialogReportBinding] instance corresponding to the inflated layout.
     */
    override operator fun invoke(inflater: Any?, parent: Any?, attachToRoot: Any?): Any {
        // Arguments arrive untyped, and a wrong type throws ClassCastException here. The casts
        // also smart-cast the parameters for the call below. parent may be null; attachToRoot may
        // not.
        inflater as LayoutInflater // Cast parameter to [LayoutInflater]
        parent as ViewGroup? // Cast parameter to nullable [ViewGroup]
        attachToRoot as Boolean // Cast parameter to [Boolean]

        // Attaching to parent, when requested, is left to DataBindingUtil.
        return DataBindingUtil.inflate<DialogReportBinding>(
            inflater, R.layout.dialog_report, parent, attachToRoot
        )
    }

}
