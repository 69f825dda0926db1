/*
 * Dispatches a `target` captured with a `kind` selector across many callback interfaces. `apply`,
 * `invoke` and `onSuccess` branch on `kind`, while the other methods use `target` directly under
 * one fixed type. The paths include an inverse transfer curve, caption SEI consumption and a
 * preferences action shown only for `AppCompatActivity` hosts. Another path handles Firebase
 * messaging delivery and chains a second listener of this same class with kind 12.
 */
package app.callbacks3

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.Preference

import colorspace.DoubleTransfer
import colorspace.TransferParams

import com.applovin.impl.h5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.telriro.premiumhelper.b_2

import components.ComponentLookup
import components.InstanceFactory
import components.QualifiedKey

import eventstore.ScheduledWork

import extractor.SeiReader

import functional.Transform

import handlers.ResultHandler

import java.util.concurrent.ScheduledFuture

import mapping.Mapper

import mediaqueue.SeiQueue

import mediautil.ByteReader
import mediautil.ListenerRegistry

import messagelog.DeliveryLog

import playback.PlaybackSnapshot

import player.PlayerState

import textparse.CaptionParser

import transport.GuardedSection

import yads.af_2
import yads.e73
import yads.ig0
import yads.kb0
import yads.me2
import yads.mf1
import yads.sx0
import yads.wn0
import yads.wy0
import yads.ye_2
import yads.zn0

/**
 * Callback that runs one of several actions on its target, chosen by the kind selector.
 */
class SelectorCallback(val target: Any, val kind: Int) :
    Preference.OnPreferenceClickListener,
    mf1,
    wy0,
    GuardedSection.Work,
    Transform,
    Mapper,
    DoubleTransfer,
    SeiQueue.Consumer,
    OnSuccessListener<Any?>,
    ListenerRegistry.Dispatch,
    OnCompleteListener<Any?>,
    InstanceFactory {

    override fun create(lookup: ComponentLookup): Any? {
        // Builds the instance through `RemoteConfigRegistrar.a`, with the captured key and the
        // lookup.
        return RemoteConfigRegistrar.a(target as QualifiedKey, lookup)
    }

    override fun apply(obj: Any?): Any? {
        // Kind 2 maps through `sx0`, and kind 6 returns its input as is. Any other kind maps
        // through the AppLovin native ad.
        when (kind) {
            2 -> return (target as sx0).a(obj as e73)
            // Passes the value through unchanged
            6 -> return obj
            else -> return AppLovinNativeAdImpl.f(target as AppLovinNativeAdImpl, obj as h5_2)
        }
    }

    override fun consume(timeUs: Long, buffer: ByteReader) {
        // Feeds the timed SEI buffer to `SeiReader` together with the caption parser's outputs.
        SeiReader.consume(timeUs, buffer, (target as CaptionParser).outputs)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        b_2.a_2.a().L
        val context = target as Context
        // Only an `AppCompatActivity` host triggers the action; any other context does nothing,
        // yet the method still returns true.
        val activity: FragmentActivity? = context as? AppCompatActivity
        if (activity != null) {
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            b_2.a_2.a().v.f(supportFragmentManager, -1, "preferences", null, true)
        }
        return true
    }

    override fun interpolate(d: Double): Double {
        val params = target as TransferParams
        val breakpoint = params.breakpoint
        val linearSlope = params.linearSlope
        // Inverse transfer curve: power segment above the breakpoint, linear segment below it
        if (d >= breakpoint * linearSlope) {
            return (Math.pow(d, 1.0 / params.gamma) - params.offset) / params.scale
        }
        return d / linearSlope
    }

    override fun execute(): Any? {
        return (target as ScheduledWork).perform()
    }

    override fun invoke(obj: Any?) {
        // Kinds 1, 3 and 4 forward to helper calls, and every other kind reports the snapshot's
        // loading flag to the player listener.
        when (kind) {
            1 -> kb0.e(target as ye_2, obj as af_2)
            3 -> wn0.a(target as ig0, obj as me2)
            4 -> (target as zn0).c(obj as me2)
            else -> {
                val listener = obj as PlayerState.Listener
                val snapshot = target as PlaybackSnapshot
                listener.onIsLoadingChanged(snapshot.isLoading)
            }
        }
    }

    /**
     * Cancels the scheduled future whether the task succeeded or failed. `cancel(false)` does not
     * interrupt the future if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onSuccess(obj: Any?) {
        // Kind 10 hands the result to a `ResultHandler`, and every other kind treats `target` as
        // `FirebaseMessaging` and the result as a nullable `CloudMessage`.
        when (kind) {
            10 -> (target as ResultHandler).invoke(obj)
            else -> {
                val message = obj as CloudMessage?
                val messaging = target as FirebaseMessaging
                // A null message is ignored. Otherwise delivery is logged first, then proxied
                // notification data is requested.
                if (message != null) {
                    DeliveryLog.logDelivered(message.intent)
                    val proxiedNotificationData = messaging.d.c.getProxiedNotificationData()
                    // Kind 12 is not 10, so this listener re-enters the messaging branch with the
                    // next result on the `messaging.g` executor.
                    val listener = SelectorCallback(messaging, 12)
                    proxiedNotificationData.addOnSuccessListener(messaging.g, listener)
                }
            }
        }
    }
}
