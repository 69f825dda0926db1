/*
 * One callback class serves several unrelated interfaces, and each method casts target, and for
 * invoke also value, to the type it needs. A wrong type throws ClassCastException. The methods
 * cover several jobs: mapping a time value to a bounded sample index, and animating the splash
 * exit. They also create an event listener per call, transform and clamp a colour component,
 * dispatch player events by kind, report a sign-in failure status, and chain an integrity token
 * into an executor task.
 */
package app.callbacks2

import android.animation.AnimatorSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.credentials.playservices.HiddenActivity
import androidx.lifecycle.Lifecycle
import animation.AnimationExtensions
import color.DoubleTransform
import color.RgbColorSpace
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import app.constants.StatusCodes
import extractor.SeekTable
import extractor.StreamMetadata
import integrity.IntegrityTokenSource
import integrity.TokenTask
import kotlin.math.max
import media.ListenerRegistry
import media.Numbers
import playback.PlaybackEventData
import player.PlayerEvents
import playerstate.PlayerStateSnapshot
import splash.SplashController
import splashscreen.SplashViewHolder
import token.IntegrityToken
import yads.af_2
import yads.ce2
import yads.kb0
import yads.me2
import yads.mf1
import yads.xk3
import yads.ye_2
import yads.zn0

class SplashAndAuthCallbacks(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : HeightCalculatorFactory.GetTabCountFn, SeekTable.TimeConverter, mf1, xk3, EventListener.Factory, DoubleTransform,
    ListenerRegistry.Event, SuccessContinuation<Any?, Any?>, OnFailureListener {

    /**
     * Multiplies by sampleRate, then divides by 1,000,000 with truncation, and passes bounds 0 and
     * totalSamples − 1 to Numbers.constrain. Example: 2,000,000 at 44,100 gives 88,200.
     */
    override fun timeToSample(progress: Long): Long =
        with(target as StreamMetadata) { Numbers.constrain(progress * sampleRate / 1_000_000L, 0L, totalSamples - 1L) }

    fun onSplashExit(splashScreenViewProvider: SplashViewHolder) {
        val view = splashScreenViewProvider.impl.getView()
        // The larger side is used so the icon becomes a square covering the splash view.
        val size = max(view.width, view.height)
        // A view with zero size is not laid out yet, so the icon keeps its current size.
        val iconSize = if (size > 0) size else null
        val fragment = target as SplashController
        iconSize?.let {
            with(fragment.icon.value) {
                val params = layoutParams as ViewGroup.LayoutParams
                params.width = it
                params.height = it
                // Assigning layoutParams back makes the view request a new layout with the new
                // size.
                layoutParams = params
            }
        }

        val nameFadeIn = AnimationExtensions.fadeAnimator(fragment.title.value, 0f, 1f).apply {
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
        }

        val progressFadeIn = AnimationExtensions.fadeAnimator(fragment.progress.value, 0f, 1f).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        }

        // The title fades in over 500 ms, then the progress indicator fades in over 300 ms, so the
        // exit takes 800 ms in all.
        val staggeredAnimator = AnimatorSet().apply {
            playSequentially(nameFadeIn, progressFadeIn)
            addListener(SplashController.ExitListener(splashScreenViewProvider, fragment))
        }

        // The set is handed to cancelOn with the activity lifecycle and ON_STOP before start, so
        // the hook is in place while the animation runs.
        AnimationExtensions.cancelOn(staggeredAnimator, fragment.activity.lifecycle, Lifecycle.Event.ON_STOP)

        staggeredAnimator.start()
    }

    override fun create(call: Call): EventListener =
        Util.a(this.target as EventListener, call)

    override fun transform(d: Double): Double {
        // The transfer result is clamped into minValue..maxValue; for example, 1.2 with a range of
        // 0..1 becomes 1.0. coerceIn throws if minValue exceeds maxValue.
        return with(target as RgbColorSpace) { transfer.transform(d).coerceIn(minValue, maxValue) }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // kind selects which casts apply to target and value, so a callback built with one
            // kind must only receive matching arguments.
            2 -> kb0.c(target as ye_2, value as af_2)
            4 -> zn0.h(target as ce2, value as me2)
            // Forwards the snapshot's play-when-ready flag and its reason to the listener.
            8 ->
                with(value as PlayerEvents.Listener) {
                    with(target as PlayerStateSnapshot) { onPlayWhenReadyChanged(playWhenReady, playWhenReadyReason) }
                }

            else -> (value as PlayerEvents.Listener).onPlaybackEvent(target as PlaybackEventData)
        }
    }

    override fun onFailure(e: Exception) {
        val verifyIdTokenCredentialResponse = target as HiddenActivity
        // Only an ApiException whose status code is in StatusCodes.codes reports
        // "GET_INTERRUPTED". Every other exception, including other types, reports
        // "GET_NO_CREDENTIALS".
        val status = if (e is ApiException && StatusCodes.codes.contains(e.statusCode)) {
            "GET_INTERRUPTED"
        } else {
            "GET_NO_CREDENTIALS"
        }
        // The !! throws NullPointerException here if the field is null, so no status is reported.
        val receiver = verifyIdTokenCredentialResponse.b!!
        verifyIdTokenCredentialResponse.a(
            receiver,
            status,
            "During begin sign in, failure response from one tap: " + e.message,
        )
    }

    override fun then(result: Any?): Task<Any?> {
        val response = result as IntegrityTokenResponse
        val source = target as IntegrityTokenSource
        val token = IntegrityToken(response.token())
        val task = TokenTask(source, token)
        // Tasks.call runs the TokenTask on the source's executor, and the returned Task completes
        // with that call's result or failure.
        return Tasks.call(source.executor, task)
    }
}
