package report

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordavan.chatgirlfriend.R

/**
 * Listener that automatically expands the bottom sheet to full height when the report dialog is shown.
 *
 * Used to ensure the `ReportDialog` appears in a fully expanded state, regardless of its initial state.
 */
class BottomSheetShowListener() : DialogInterface.OnShowListener {

    /**
     * Called when the dialog is shown. Treats the dialog as a [BottomSheetDialog]
     * and sets its bottom sheet state to [BottomSheetBehavior.STATE_EXPANDED].
     *
     * @param di The shown [DialogInterface].
     */
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException for any dialog that is not a BottomSheetDialog. If
        // the sheet container is not found, nothing happens and the sheet keeps its default state.
        run {
            (di as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet)
                        .apply { state = BottomSheetBehavior.STATE_EXPANDED }
                }
        }
    }

}
