/*
 * Handles a click on the rubies screen by its type code: 0 navigates the fragment back, and every
 * other code reloads the ruby products.
 */
package app.rubies

import android.view.View
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment

class RubiesClickListener(
    private val fragment: RubiesFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.navigateBack()
            }

            else -> {
                fragment.loadRubyProducts()
            }
        }
    }
}
