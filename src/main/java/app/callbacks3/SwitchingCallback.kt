/*
 * Switches a captured `target` among callback roles: mapping through AppLovin helpers, handling
 * fragment results, forwarding player errors and success values, and building a
 * `RegisteredService` from a component lookup. `apply` is the only method that reads `kind`. The
 * other methods cast `target` to the single type they need, so each instance only works for the
 * role its `target` fits. The secondary constructor creates the player-error form.
 */
package app.callbacks3

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.H_2
import androidx.preference.Preference

import analytics.PlaybackAnalyticsListener

import appcore.AppInstance

import dialog.base.BaseFragment

import com.applovin.impl.h5_2
import com.applovin.impl.o7_2
import com.applovin.impl.s4_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.w1_2
import com.google.android.gms.tasks.OnSuccessListener
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.telriro.premiumhelper.b_2

import components.ComponentLookup
import components.InstanceFactory
import components.QualifiedKey

import dependencies.OptionalDependency

import java.util.concurrent.Executor

import mapping.Mapper

import mediautil.ListenerRegistry

import navigation.DefaultMainDestination
import navigation.VariantMainDestination

import player.PlayerFailure

import resultcallbacks.ResultCallback

import services.RegisteredService
import services.ServiceMarker

import settings.RemoteSettings

/**
 * Callback that switches between several actions on its target by the kind selector.
 */
class SwitchingCallback(val target: Any, val kind: Int) :
    Preference.OnPreferenceClickListener,
    H_2,
    Mapper,
    s4_2.b_2,
    InstanceFactory,
    ListenerRegistry.Dispatch,
    OnSuccessListener<Any?> {

    /**
     * `eventStamp` is dropped; only the error is kept, as `target` with kind 7, and `invoke` later
     * passes it to each analytics listener.
     */
    constructor(eventStamp: PlaybackAnalyticsListener.EventStamp, error: PlayerFailure) : this(error, 7)

    override fun a(flag: Boolean, first: Any?, second: Any?) {
        // Forwards the flag and both values, cast to `Void?`, to `w1_2.g`.
        w1_2.g(target as w1_2, flag, first as Void?, second as Void?)
    }

    override fun apply(obj: Any?): Any? {
        // Kind 2 maps through `o7_2`, kind 3 through the ad class `b_2`, and any other kind
        // through the AppLovin native ad.
        when (kind) {
            2 -> return o7_2.e1(target as o7_2, obj as h5_2)
            3 -> return com.applovin.impl.sdk.ad.b_2.F(target as com.applovin.impl.sdk.ad.b_2, obj as h5_2)
            else -> return AppLovinNativeAdImpl.c(target as AppLovinNativeAdImpl, obj as h5_2)
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        b_2.a_2.a().L
        val context = target as Context
        // Contexts that are not an `Activity` are skipped, and the click still reports as handled.
        val activity = context as? Activity
        if (activity != null) {
            b_2.a_2.a().i(activity)
        }
        return true
    }

    override fun e(bundle: Bundle, requestKey: String) {
        val fragment: BaseFragment = target as NewMainFragment
        // Other request keys are ignored. The boolean is read under the same key and is false when
        // absent.
        if (requestKey == "RESULT_REOPEN_DAILY_DIALOG") {
            val reopen = bundle.getBoolean("RESULT_REOPEN_DAILY_DIALOG")
            // A main variant of 1 selects the variant destination, and anything else selects the
            // default. Both get `reopen`, its negation and true, so reopen = true gives (true,
            // false, true).
            if (RemoteSettings.Values.mainVariant() == 1L) {
                fragment.navigationMain(VariantMainDestination(reopen, !reopen, true))
                return
            }
            fragment.navigationMain(DefaultMainDestination(reopen, !reopen, true))
        }
    }

    override fun invoke(obj: Any?) {
        (obj as PlaybackAnalyticsListener).onPlayerError(target as PlayerFailure)
    }

    override fun onSuccess(obj: Any?) {
        (target as ResultCallback).invoke(obj)
    }

    override fun create(lookup: ComponentLookup): Any? {
        return RegisteredService(
            lookup.get(Context::class.java),
            lookup.get(AppInstance::class.java).instanceKey(),
            lookup.getProvider(QualifiedKey.of(ServiceMarker::class.java)),
            lookup.getDeferred(OptionalDependency::class.java),
            lookup.getQualified(target as QualifiedKey) as Executor
        )
    }
}
