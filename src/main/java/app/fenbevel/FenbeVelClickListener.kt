/*
 * Maps each click handler's index to a fragment action: index 0 navigates back, 1 and 2 toggle
 * options 0 and 1, and any other index, negative ones included, toggles option 2.
 */
package app.fenbevel

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about.FenbeVelFragment

class FenbeVelClickListener(val fragment: FenbeVelFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> {
                fragment.navigateBack()
            }
            1 -> {
                fragment.toggleOption(0)
            }
            2 -> {
                fragment.toggleOption(1)
            }
            else -> {
                fragment.toggleOption(2)
            }
        }
    }

}
