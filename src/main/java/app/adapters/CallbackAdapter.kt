/*
 * Packs two untyped values into one object that can serve as any of seven callback interfaces,
 * each override casting owner and arg to the types its own callback needs. Which interface an
 * instance is used through therefore decides how its two fields must have been filled. Use through
 * the wrong one fails with a ClassCastException at the first non-nullable cast. Several overrides
 * hand both values to a static helper, while the insets, revenue and tracing callbacks do their
 * work here.
 */
package app.adapters

import adrevenue.AdRevenueEvent
import adrevenue.AdType
import analytics.AdRevenueTracker
import android.app.Activity
import android.os.Trace
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.applovin.impl.d_2
import com.applovin.impl.n_2
import com.applovin.impl.q_2
import com.applovin.impl.sdk.k_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.StoredValueProvider
import components.CharacterAdapter
import components.Component
import components.LexiconEntry
import app.config2.RemoteConfigManager
import yads.af_2
import yads.jm1
import yads.kb0
import yads.mf1
import yads.ye_2

/** Shared two-value callback; what [owner] and [arg] hold depends on the interface it is used through. */
class CallbackAdapter : LexiconEntry, mf1, OnApplyWindowInsetsListener, MaxAdRevenueListener, StoredValueProvider,
    d_2.b_2, OnUserEarnedRewardListener {

    @JvmField
    val owner: Any?

    @JvmField
    val arg: Any?

    constructor(googleMediationAdapter: GoogleMediationAdapter, str: String) {
        this.owner = googleMediationAdapter
        this.arg = str
    }

    /**
     * Parameter order is arg then owner, the reverse of the field order, so callers must pass the
     * value read as arg first.
     */
    constructor(arg: Any?, owner: Any?) {
        this.arg = arg
        this.owner = owner
    }

    override fun a(activity: Activity?) {
        val sdk = owner as k_2?
        val waterfallsActivity = activity as MaxDebuggerAdUnitWaterfallsListActivity?
        q_2.d(arg as n_2?, sdk, waterfallsActivity)
    }

    override fun b(s: String): Any? {
        return ExpressionsRuntimeProvider.a(arg as ExpressionsRuntimeProvider?, owner as ErrorCollector?, s)
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // System bars and display cutout
        val systemInsets = windowInsets.getInsets(135)
        // arg must be the view under the top inset, and only its top padding is replaced. Example:
        // a top inset of 24 turns padding (8, 0, 8, 16) into (8, 24, 8, 16), and owner likewise
        // gets only its bottom padding from the bottom inset.
        val topView = arg as View
        val paddingLeft = topView.paddingLeft
        val paddingRight = topView.paddingRight
        val paddingBottom = topView.paddingBottom
        topView.setPadding(paddingLeft, systemInsets.top, paddingRight, paddingBottom)
        val bottomView = owner as View
        bottomView.setPadding(bottomView.paddingLeft, bottomView.paddingTop, bottomView.paddingRight, systemInsets.bottom)
        // Returning CONSUMED stops these insets from being dispatched further to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun invoke(obj: Any?) {
        val target = owner as jm1?
        val value = obj as af_2?
        kb0.a(arg as ye_2?, target, value)
    }

    override fun onAdRevenuePaid(revenueAd: MaxAd) {
        val adUnitId: String = (arg as MaxAd).adUnitId
        // The type and the currency string are fixed, so every event from this listener is
        // recorded as rewarded revenue in USD, whatever the ad.
        val adType = AdType.REWARDED
        val event = AdRevenueEvent(
            RemoteConfigManager.AdProvider.APPLOVIN, "USD", revenueAd.revenue, adUnitId, adType,
            revenueAd.networkName
        )
        (owner as AdRevenueTracker).revenueHandler.handle(event)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        GoogleMediationAdapter.a(owner as GoogleMediationAdapter?, arg as String?, rewardItem)
    }

    override fun traceRequest(t: CharacterAdapter): Any? {
        val sectionName = arg as String
        val component = owner as Component
        try {
            // The try/finally makes endSection run even if the factory throws, keeping begin and
            // end calls paired on this thread.
            Trace.beginSection(sectionName)
            return component.factory.traceRequest(t)
        } finally {
            Trace.endSection()
        }
    }
}
