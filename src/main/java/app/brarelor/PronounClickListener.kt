/*
 * Each instance is tied to one pronoun row by its type code. A click writes 0, 1 or 2 into the
 * fragment's selectedIndex and then calls updateSelection. Any code other than 0 or 1 selects
 * index 2.
 */
package app.brarelor

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment

class PronounClickListener(private val fragment: BrareLorFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.selectedIndex = 0
                fragment.updateSelection()
            }
            1 -> {
                fragment.selectedIndex = 1
                fragment.updateSelection()
            }
            else -> {
                fragment.selectedIndex = 2
                fragment.updateSelection()
            }
        }
    }
}
