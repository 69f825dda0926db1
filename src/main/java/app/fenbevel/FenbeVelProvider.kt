/*
 * Acts as a lazy value or callback for FenbeVelFragment, chosen by index: index 0 returns
 * appComponent from the activity's App, and any other index records the fragment's selections and
 * navigates onward.
 */
package app.fenbevel

import analytics.AnalyticsLogger
import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about.FenbeVelFragment
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase

class FenbeVelProvider(private val fragment: FenbeVelFragment, private val index: Int): Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return ((fragment.requireActivity().application) as App).appComponent
            }
            else ->  {
                val sharedPreferences = PreferencesBase.sharedPreferences
                val selectedItems = fragment.selectedIndices
                // The selections are joined with commas, so a selection holding 0 and 2 is sent as
                // "0,2".
                AnalyticsLogger.setUserProperty("USER_ONBOARDING_TALK_ABOUT", selectedItems.joinToString(separator = ","))
                fragment.navigationMain(ActionOnlyNavDirections(R.id.action_fenbeVelFragment_to_vulgarAndPleasantFragment));
                // Returning Unit lets one Function0<Any?> type cover both the value case and the
                // action case.
                return Unit
            }
        }
    }
}
