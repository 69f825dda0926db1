/*
 * Reads the onboarding paywall's "paywallId" navigation argument out of a Bundle.
 */
package billing

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnboardingBillingArgs(
    val paywallId: String = "default"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingBillingArgs {
            // The class loader is set on the Bundle before it is read.
            bundle.setClassLoader(OnboardingBillingArgs::class.java.classLoader)
            // Without the key the id is "default"; with the key but a null value,
            // IllegalArgumentException is thrown rather than defaulting.
            val __paywallId = if (bundle.containsKey("paywallId")) {
                bundle.getString("paywallId")
                    ?: throw IllegalArgumentException("Argument \"paywallId\" is marked as non-null but was passed a null value.")
            } else {
                "default"
            }
            return OnboardingBillingArgs(__paywallId)
        }
    }
}
