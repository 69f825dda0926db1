/*
 * Routes one captured `target` to the many callback interfaces it implements. Only `apply` and
 * `invoke` read `kind` to choose a branch; every other method relies on `target` being of its own
 * expected type. The paths include encoding session events to UTF-8 bytes and rescheduling a
 * refresh with a capped doubling delay. Other paths record an AdMob reward and wrap a Firestore
 * task result.
 */
package app.callbacks3

import app.runnables.ActionRunnable

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.preference.Preference

import admob.AdMobRewardedAd
import ads.EarnedReward
import ads.RewardedAdHandler

import colorspace.DoubleTransfer
import colorspace.TransferCurves
import colorspace.TransferParams

import com.applovin.impl.h5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.telriro.premiumhelper.b_2

import docmodel.StoredDocument

import encoding.PayloadTransformer

import eventstore.PendingWork

import java.util.concurrent.TimeUnit

import logging.AppLog

import mapping.Mapper

import mediautil.ListenerRegistry

import playback.PlaybackSnapshot

import player.PlayerState
import player.PlayerUpdate

import refresh.BackoffRefresher

import sessions.SessionEventCodec
import sessions.SessionEventRecord

import transport.GuardedSection

import yads.bw0
import yads.ce2
import yads.me2
import yads.mf1
import yads.qp
import yads.zn0

/**
 * Routing placeholders that dispatch to different interface callbacks via kind selector.
 */
class RoutingCallback(val target: Any, val kind: Int) :
    Any(),
    Preference.OnPreferenceClickListener,
    qp,
    mf1,
    OnUserEarnedRewardListener,
    GuardedSection.Work,
    Mapper,
    Continuation<Any?, Any?>,
    DoubleTransfer,
    ListenerRegistry.Dispatch,
    OnFailureListener,
    PayloadTransformer {

    override fun a(j: Long): Long {
        // Delegates the value straight to `target`'s `a`.
        return (target as bw0).a(j)
    }

    override fun apply(obj: Any?): Any? {
        // Kind 5 resolves through the AppLovin native ad, and any other kind takes the
        // session-event path.
        when (kind) {
            5 -> {
                val currentWrapper = obj as h5_2
                val appLovinNativeAdImpl = target as AppLovinNativeAdImpl
                return AppLovinNativeAdImpl.v(appLovinNativeAdImpl, currentWrapper)
            }
            else -> {
                val exception = obj as SessionEventRecord

                // Encodes the record with the shared codec, logs its event type under the
                // "FirebaseSessions" tag, and returns the text as UTF-8 bytes.
                val encoded = SessionEventCodec.encoder.encode(exception)
                Log.d("FirebaseSessions", "Session Event Type: " + exception.eventType.name)
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // The property is read and its value discarded.
        b_2.a_2.a().L
        val context =
            target as Context
        if (context is Activity) {
            b_2.a_2.a().h(context as Activity)
            return true
        }
        // Returns true whether or not the context is an `Activity`, so the click always counts as
        // handled.
        return true
    }

    override fun invoke(obj: Any?) {
        // Kind 2 forwards a response to `zn0.f`, and kind 8 sends a `PlayerUpdate` to the
        // listener. Every other kind reports the snapshot's parameters.
        when (kind) {
            2 -> {
                val responseBody = obj as me2
                val call = target as ce2
                zn0.f(call, responseBody)
            }
            8 -> {
                val listener = obj as PlayerState.Listener
                listener.onUpdate(target as PlayerUpdate)
            }
            else -> {
                val task = obj as PlayerState.Listener

                val game = (target as PlaybackSnapshot).parameters
                task.onParametersChanged(game)
            }
        }
    }

    override fun interpolate(d: Double): Double {
        val f = target as TransferParams
        // Delegates to `TransferCurves.response` with the captured parameters.
        return TransferCurves.response(f, d)
    }

    override fun execute(): Any? {
        val c = target as PendingWork
        return c.perform()
    }

    override fun onFailure(exception: Exception) {
        val c2 = target as BackoffRefresher
        // Any already-scheduled refresh is cancelled first, so repeated failures don't leave
        // several refreshes queued.
        c2.cancelPending()
        // Retry delay starts at 30 s and doubles after each failure, capped at 960 s
        c2.delaySeconds = if (c2.delaySeconds == -1L) 30L else if (c2.delaySeconds * 2L < 960L) c2.delaySeconds * 2L else 960L
        // The new future is kept in `pendingRefresh`, and `ActionRunnable` is created with `c2`
        // and code 15.
        c2.pendingRefresh = c2.executor.schedule(ActionRunnable(c2, 15), c2.delaySeconds, TimeUnit.SECONDS)
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        val handler: RewardedAdHandler = target as AdMobRewardedAd
        AppLog.logger.debug(handler.adName + " AdMob onUserEarnedReward")
        val type = reward.type
        val amount = reward.amount
        // Each reward replaces any earlier `earnedReward` with the latest type and amount.
        handler.earnedReward = EarnedReward(type, amount)
    }

    override fun then(task: Task<Any?>): Any? {
        val reference = target as com.google.firebase.firestore.g_2
        val result = task.result as StoredDocument?
        val pending = result != null && result.isPending()
        return com.google.firebase.firestore.h_2(reference.b, reference.a, result, true, pending)
    }
}
