/*
 * Supplies a gifts-sheet value or action picked by the index fixed at construction: 0 returns the
 * App's appComponent, 1 and 2 dismiss the sheet and return Unit, and any other index returns the
 * sheet's viewScope. Each invoke call runs the chosen branch again, so an action index acts on
 * every call.
 */
package gifts

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import androidx.navigation.fragment.findNavController

class GiftsSheetProvider(
    val sheet: NewGiftsBottomSheet,
    val index: Int
) : () -> Any {

    override fun invoke(): Any =
        when (index) {
            0 -> (sheet.requireActivity().application as App).appComponent
            // Index 1 only dismisses the sheet; index 2 also opens the rubies screen.
            1 -> {
                // Here the outer match already fixed index at 1, so this check is always true.
                if (index == 1) sheet.dismiss() else {
                    sheet.dismiss()
                    val controller = sheet.findNavController()
                    val actionId = R.id.action_global_rubiesFragment
                    // The global action reaches the rubies destination from any screen, and null
                    // means no arguments are passed.
                    controller.navigate(actionId, null)
                }
                // Unit makes the branch yield a value for the non-null Any result.
                Unit
            }
            2 -> {
                if (index == 1) sheet.dismiss() else {
                    sheet.dismiss()
                    val controller = sheet.findNavController()
                    val actionId = R.id.action_global_rubiesFragment
                    controller.navigate(actionId, null)
                }
                Unit
            }
            else -> sheet.viewScope
        }
}
