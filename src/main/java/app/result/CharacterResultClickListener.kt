/*
 * Routes clicks on the result screen's buttons by the index given at construction.
 */
package app.result

import analytics.CharacterConstants
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import paywall.openPaywall

/**
 * Обработчик кликов на кнопки экрана результата персонажа.
 */
class CharacterResultClickListener(
    private val fragment: CharacterResultFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.navigationMain(
                ActionOnlyNavDirections(R.id.action_global_velleVelFragment)
            )

            1 -> fragment.navigationMain(
                ActionOnlyNavDirections(R.id.action_global_nameForGirlFragment)
            )

            // The branch taken depends on hasPremiumInterest, which the bio, trait and status
            // coroutines raise. Example: a non-premium user whose status is premium goes to the
            // customization paywall. A non-premium user with none of those flags creates the
            // character with false. A premium user always creates with true.
            2 -> {
                if (!fragment.viewModel.useCases.isPremium() && fragment.hasPremiumInterest) {
                    fragment.findNavController().navigate(
                        R.id.paywallCustomizationFragment,
                        bundleOf("previousScreen" to "character_result")
                    )
                } else if (!fragment.viewModel.useCases.isPremium() && !fragment.hasPremiumInterest) {
                    fragment.viewModel.launchCreateGirl(
                        false,
                        ResultDependencyLambda(fragment)
                    )
                } else {
                    fragment.viewModel.launchCreateGirl(
                        true,
                        ResultDependencyLambda(fragment)
                    )
                }
            }

            else -> {
                CharacterConstants.getAnalytics().logEvent(bundleOf("item" to 1), "sub_gift")
                // The !! throws if there is no current destination; a null label is concatenated
                // as "null", giving "gift_null".
                val tag = fragment.findNavController().currentDestination!!
                fragment.openPaywall("gift_" + tag.label, fragment.paywallType)
            }



        }

    }
}
