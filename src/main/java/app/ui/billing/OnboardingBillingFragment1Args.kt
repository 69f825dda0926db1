package app.ui.billing

import android.os.Bundle
import analytics.Analytics
import app.navigation.NavigationArgs

data class OnboardingBillingFragment1Args(val previousScreen: String) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingBillingFragment1Args {
            // Presence is checked first, so a missing key and an explicit null give different
            // errors.
            if (!Analytics.hasArgument(bundle,"bundle",OnboardingBillingFragment1Args::class.java, "previousScreen")) {
                throw IllegalArgumentException(
                    "Required argument \"previousScreen\" is missing and does not have an android:defaultValue"
                )
            }
            // A key that is present but holds null still fails, because previousScreen is
            // non-null.
            val previousScreen = bundle.getString("previousScreen") ?: throw IllegalArgumentException(
                "Argument \"previousScreen\" is marked as non-null but was passed a null value."
            )
            return OnboardingBillingFragment1Args(previousScreen)
        }
    }
}
