package paywall

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R

/**
 * The paywall router and the toasts of the paywall screens. A paywall opens with
 * "previousScreen" set to [source], the place that asked for it (e.g. "start", "gift_...").
 * The paywall type comes from the Caltalia paywall json ("paywallType"); each type is one paywall
 * design.
 */
object ToastUtils {
    fun openPaywall(fragment: Fragment, source: String, paywallType: Double) {
        val destination = when (paywallType) {
            1.0 -> R.id.billingFragment1
            2.0 -> R.id.billingFragment2
            3.0 -> R.id.billingFragment3
            4.0 -> R.id.billingFragment4
            else -> R.id.billingFragment
        }
        navigate(fragment, destination, source)
    }

    fun showPaywall(fragment: Fragment, source: String, paywallType: Double) = openPaywall(fragment, source, paywallType)

    fun showPaywallByType(fragment: Fragment, source: String, paywallType: Double) = openPaywall(fragment, source, paywallType)

    fun toast(fragment: Fragment, source: String, paywallType: Double) = openPaywall(fragment, source, paywallType)

    /**
     * The paywall that unblurs a moderated chat photo; it has a single design.
     */
    fun showUnblurPaywall(fragment: Fragment, source: String, paywallType: Double) {
        navigate(fragment, R.id.unBlurBillingFragment, source)
    }

    /**
     * The paywalls of the first onboarding, types 1 to 4.
     */
    fun openOnboardingPaywall(fragment: Fragment, source: String, paywallType: Double) {
        val destination = when (paywallType) {
            2.0 -> R.id.onboardingBillingFragment2
            3.0 -> R.id.onboardingBillingFragment3
            4.0 -> R.id.onboardingBillingFragment4
            else -> R.id.onboardingBillingFragment1
        }
        navigate(fragment, destination, source)
    }

    private fun navigate(fragment: Fragment, destination: Int, source: String) {
        try {
            // The paywalls read the source under three names: "screen" (BillingFragment), "source"
            // (paywalls 1 to 3) and "previousScreen" (the others).
            fragment.findNavController().navigate(
                destination,
                bundleOf("previousScreen" to source, "source" to source, "screen" to source)
            )
        } catch (e: IllegalArgumentException) {
            // Not reachable from the current destination (e.g. a paywall is already open).
            e.printStackTrace()
        }
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs [action] only while [fragment] is attached.
     */
    fun show(fragment: Fragment, action: () -> Any?) {
        if (fragment.isAdded && fragment.context != null) {
            action()
        }
    }

    /**
     * Runs [action] a moment later, if [fragment] is still attached then.
     */
    fun showDelayedToast(fragment: Fragment, action: () -> Any?) {
        Handler(Looper.getMainLooper()).postDelayed({ show(fragment, action) }, 1000L)
    }
}

/**
 * The same router as [ToastUtils.openPaywall], called on the fragment that asks for the paywall.
 */
fun Fragment.openPaywall(source: String, paywallType: Double) = ToastUtils.openPaywall(this, source, paywallType)
