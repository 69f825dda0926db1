/*
 * Routes clicks on the fantasize-at-night screen by a fixed index: 0 goes back, 1 to 3 toggle
 * options 0 to 2, and any other index, negatives included, toggles option 3.
 */
package ui.fantasize

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment

class FantasizeNightClickListener(
    val fragment: FantasizeAtNightFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {

                fragment.navigateBack()

            }

            1 -> {

                fragment.toggleOption(0)

            }

            2 -> {

                fragment.toggleOption(1)

            }

            3 -> {

                fragment.toggleOption(2)

            }

            else -> {


                fragment.toggleOption(3)

            }
        }
    }
}
