package app.callbacks2

import activityresult.ResultCallback
import analytics.AnalyticsDeferredProxy
import analytics.ConnectorListener
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ads.PremiumAdsHelper
import app.permissions.Approve
import arch.Mapper
import com.applovin.impl.h5_2
import com.google.android.gms.tasks.OnSuccessListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import connector.AnalyticsConnector
import handlers.SuccessHandler
import inject.DependencyProvider
import inject.LazyDependency
import insets.InsetsListener
import insets.InsetsSnapshot
import media.ListenerRegistry
import navigation.NavigationHelper
import paywall.PaywallScreen
import player.MediaInfo
import player.PlayerEvents
import premiumconfig.PremiumConfig
import yads.ce2
import yads.iz
import yads.me2
import yads.mf1
import yads.ok0
import yads.zc0
import yads.zn0

/**
 * Implements many callback interfaces at once. Each method casts target to what its interface
 * expects, and kind matters only in invoke.
 */
class MainFragmentCallbacks(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : HeightCalculatorFactory.MeasureTabHeightFn, iz, mf1, ResultCallback, LazyDependency.Handler, Mapper,
    InsetsListener, ListenerRegistry.Event, OnSuccessListener<Any?> {

    override fun accept(value: Any?) {
        zc0.a(target as Exception, value as ok0)
    }

    override fun apply(value: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.L(target as com.applovin.impl.sdk.ad.b_2, value as h5_2)
    }

    override fun onAvailable(provider: DependencyProvider) {
        val proxy = target as AnalyticsDeferredProxy
        val connector = provider.get() as AnalyticsConnector
        proxy.delegate.set(connector)
        connector.registerListener(ConnectorListener())
    }

    /**
     * Adds the system bar insets to a fixed dimension margin on the top and bottom views. Returns
     * CONSUMED instead of the incoming insets.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val systemBarsInsets = insets.impl.getInsets(135)

        val fragment = target as PaywallScreen
        val appBar = fragment.topView.value
        // Either view may be unavailable. Each is skipped independently.
        if (appBar != null) {
            val params = appBar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = fragment.resources.getDimensionPixelSize(2131166507) + systemBarsInsets.top
            appBar.layoutParams = params
        }
        val premiumHelper = com.telriro.premiumhelper.b_2.a_2.a()
        val isFullscreenModeEnabled: Boolean =
            premiumHelper.j.f(PremiumConfig.PH_IS_PAYWALL_FULLSCREEN) as Boolean
        // Example: a 16 px margin and a 48 px bar inset give 64 px normally, but 16 px in
        // fullscreen.
        val bottomInset = if (isFullscreenModeEnabled) 0 else systemBarsInsets.bottom
        val btnStart = fragment.bottomTextView.value
        if (btnStart != null) {
            val params = btnStart.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = fragment.resources.getDimensionPixelSize(2131166507) + bottomInset
            btnStart.layoutParams = params
        }
        return InsetsSnapshot.CONSUMED
    }

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> zn0.g(
                target as ce2,
                value as me2
            )

            else -> (value as PlayerEvents.Listener).onMediaInfoChanged(target as MediaInfo)
        }
    }

    /**
     * Grant and denial take separate paths. A grant never reaches the dialog-count check.
     */
    override fun onActivityResult(result: Any?) {
        val isPermissionGranted = result as Boolean
        val fragment = target as NewMainFragment
        if (isPermissionGranted) {
            try {
                // Checked first because requireContext throws when the fragment is detached. A
                // failure is printed and swallowed.
                if (fragment.isAdded && fragment.context != null) {
                    val context = fragment.requireContext()
                    Handler(Looper.getMainLooper())
                        .post(
                            Approve(
                                context,
                                0
                            )
                        )
                }
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        val permissionHelper = fragment.permissionHelper
        val callCount =
            permissionHelper.preferences.getInt("SystemDialogCount", 0)
        // Navigates only after three or more system dialogs and when ads cannot be shown.
        // Otherwise denial does nothing.
        if (callCount > 2 && !PremiumAdsHelper.canShowAds()) {
            NavigationHelper.findNavController(fragment)
                .navigate(R.id.specialCharacterFragment, null)
            return
        }
    }

    override fun onSuccess(result: Any?) {
        (target as SuccessHandler).invoke(result)
    }
}
