/*
 * Describes the global action action_global_onboarding2BillingFragment1; its arguments getter
 * returns a new Bundle holding only the previousScreen string under that key.
 */
package app.navigation

import android.os.Bundle
import com.tordavan.chatgirlfriend.R
import androidx.navigation.NavDirections as NavAction

data class ActionGlobalOnboarding2BillingFragment1(
    val previousScreen: String
) : NavAction {

    override val actionId: Int = R.id.action_global_onboarding2BillingFragment1

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("previousScreen", previousScreen)
        return bundle
    }
}
