package app.brarelor

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment

/**
 * Sets the pronoun index equal to the type, where any type other than 0 or 1 selects 2, then
 * refreshes the selection.
 */
class PronounClickListener(private val fragment: BrareLorFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.selectedPronounIndex = 0
                fragment.updatePronounSelection()
            }
            1 -> {
                fragment.selectedPronounIndex = 1
                fragment.updatePronounSelection()
            }
            else -> {
                fragment.selectedPronounIndex = 2
                fragment.updatePronounSelection()
            }
        }
    }
}
