/*
 * Performs one rubies-fragment action chosen by type code. 0 returns the application's
 * appComponent, 1 starts state observation in lifecycleScope, 2 navigates back, and any other code
 * returns fragment.factory.
 */
package app.rubies

import androidx.lifecycle.lifecycleScope
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import kotlinx.coroutines.launch

class RubiesLambda(
    private val fragment: RubiesFragment,
    private val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            // requireActivity throws if the fragment is not attached, and the cast fails unless
            // the application is an App.
            0 -> {
                (fragment.requireActivity().application as App).appComponent
            }

            1 -> {
                fragment.lifecycleScope.launch(block = RubiesLifecycleCoroutine(fragment))
                Unit
            }

            2 -> {
                fragment.navigateBack()
                Unit
            }

            else -> fragment.factory
        }
    }
}
