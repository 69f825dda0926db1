/*
 * Runs one of two zero-argument actions for the fantasize-at-night fragment, chosen by kind. Kind
 * 0 returns the application's appComponent. Any other kind stores the selected items as a
 * comma-joined string under USER_ONBOARDING_FANTASIZE and then navigates to the
 * find-more-than-friend destination.
 */
package ui.fantasize

import analytics.AnalyticsLogger
import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment
import kotlin.jvm.internal.Lambda

class FantasizeNightLambda(
    val fragment: FantasizeAtNightFragment,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // requireActivity throws if the fragment is not attached, and the cast assumes the
            // application is App.
            0 -> return (fragment.requireActivity().application as App).appComponent
            else -> {
                // Saved before navigating; joinToString uses each item's toString, so items a and
                // b are stored as a,b.
                AnalyticsLogger.putString(
                    "USER_ONBOARDING_FANTASIZE",
                    fragment.selectedItems.joinToString(",")
                )
                fragment.navigationMain(
                    ActionOnlyNavDirections(R.id.action_fantasizeAtNightFragment_to_findMoreThanFriendFragment),
                )
                return Unit
            }
        }
    }
}
