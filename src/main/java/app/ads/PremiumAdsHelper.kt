package app.ads

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tordavan.chatgirlfriend.R
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import com.telriro.premiumhelper.b_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import premium.EventLogger
import premium.StartAdsFlowTask

object PremiumAdsHelper {
    /**
     * Volatile so a write on one thread is seen by canShowAds on another.
     */
    @Volatile
    var adsEnabled: Boolean = false

    /**
     * Either the local flag or the helper's own check is enough to allow ads.
     */
    fun isPremium(): Boolean = b_2.a_2.a().e.h()

    /** The container the chat banner was requested for. */
    var bannerContainer: WeakReference<ViewGroup>? = null

    /** Empties and forgets the banner container. */
    fun releaseBanner(context: Context) {
        bannerContainer?.get()?.removeAllViews()
        bannerContainer = null
    }

    @JvmStatic
    fun canShowAds(): Boolean {
        return adsEnabled || b_2.a_2.a().e.h()
    }

    /**
     * The rubies package the rubies screen sells: the first product of Caltalia's rubies paywall,
     * or null while Caltalia has no such paywall.
     */
    fun getPaymentPackage(): CaltaliaProduct? =
        Caltalia.paywalls().firstOrNull { it.identifier == "rubies_paywall" }?.products?.firstOrNull()

    fun startAdsFlow(activity: AppCompatActivity?) {
        // A null activity makes this a no-op.
        activity?.let { activity ->
            val premiumHelper = b_2.a_2.a()
            (premiumHelper.t.b as AtomicBoolean).set(true)

            // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
            // destroyed.
            activity.lifecycleScope.launch(block = StartAdsFlowTask(premiumHelper, activity, null))
        }
    }

    fun showDialog(fragment: FragmentActivity?) {
        fragment?.let {
            val premiumHelper = b_2.a_2.a()
            val title = fragment.getString(R.string.ph_remove_ads_title)
            val message = fragment.getString(R.string.ph_remove_ads_msg)
            premiumHelper.G.e(fragment, title, message)
        }
    }

    /**
     * Whether the user holds an active subscription.
     */
    fun isActive(): Boolean = Caltalia.hasActiveSubscription()

    /**
     * Opens the premium paywall over the activity's navigation host, with "previousScreen" set to
     * [source]. A null activity or an unreachable paywall does nothing.
     */
    fun open(activity: FragmentActivity?, source: String) {
        val host = activity?.supportFragmentManager?.findFragmentById(R.id.main_nav_host_container)
            as? androidx.navigation.fragment.NavHostFragment ?: return
        try {
            host.navController.navigate(R.id.billingFragment, androidx.core.os.bundleOf("previousScreen" to source))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun logAdsEvent(event: String?) {
        EventLogger.log(b_2.a_2.a().n, event, null, 6)
    }

    fun showInAppMessage(fragment: FragmentActivity?, message: String?) {
        fragment?.let {
            b_2.a_2.a().J.e(fragment, message)
        }
    }
}
