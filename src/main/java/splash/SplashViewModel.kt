/*
 * Runs the splash progress sequence and preloads the paywall image. initProgress emits
 * ProgressUpdate 0 through 100 on progressState, pausing delayMillis before each, while a
 * one-second timer counts elapsed seconds; at 100 it logs a duration bucket, waits once more and
 * emits SplashFinished with the current subscription state. delayMillis is a public var, so the
 * fragment can shorten the remaining steps mid-run. loadImageForBillingPage builds a paywall image
 * address from the config returned by findAbTestPaywallD and warms Glide's cache with it.
 */
package splash

import analytics.DefParams
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppPrefs
import app.injection.BillingImageInteractor
import app.injection.CharacterInteractor
import app.injection.ImagesForCreationHolder
import app.injection.InterstitialAdLoader
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import app.injection.RewardAdUseCase
import app.injection.WidgetUseCase
import app.progress.CreatedGirlsRepository
import billing.BillingManager
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import image.ImageRequestListener
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.createIntBundle

/**
 * Logic of the Splash screen
 */
class SplashViewModel(
    val getCharactersUseCase: CharacterInteractor,
    imagesForCreationUseCase: ImagesForCreationHolder,
    val caltaLiaUseCase: PaywallManager,
    interstitialAdUseCase: InterstitialAdLoader,
    rewardAdUseCase: RewardAdUseCase,
    widgetUseCase: WidgetUseCase,
    val imageForBillingPageUseCase: BillingImageInteractor,
    private val appPreferences: AppPrefs,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
    val billingClientWrapper: BillingManager
) : ViewModel() {


    /**
     * Progress settings
     */
    private var progress = 0
    /**
     * Starting as ProgressStart means the first collector receives it at once, which is what
     * triggers initProgress.
     */
    private val _progressState = MutableStateFlow<SplashEvent>(SplashEvent.ProgressStart)
    val progressState: StateFlow<SplashEvent> = _progressState.asStateFlow()
    var delayMillis = 200L
    private val _isBusyState = MutableStateFlow(false)
    val isBusyState: StateFlow<Boolean> = _isBusyState.asStateFlow()


    /**
     * Handles init of progress logic.
     */
    fun initProgress(
        context: Context
    ) {
        // The timer runs on its own thread and only counts; it is cancelled once progress reaches
        // 100.
        val timer = Timer()
        viewModelScope.launch(Dispatchers.IO) {
            val timerCount = Ref.IntRef()
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        // The first run fires at delay 0, so the count is 1 at once and stays
                        // about one above the whole seconds elapsed.
                        timerCount.run { element++ }
                    }
                },
                0,
                1000
            )
            (getCharactersUseCase.getCharactersRepository as CreatedGirlsRepository).addTomorrowGalleryIfEmpty()
            // The range is inclusive, giving 101 updates; at the default 200 ms that is at least
            // about 20.2 s of delays.
            for (i in 0..100) {
                delay(delayMillis)
                progress = i
                _progressState.emit(SplashEvent.ProgressUpdate(progress))
                // Steps below 100 only emit; the finishing work runs once, on the last step.
                if (progress < 100) continue
                timer.cancel()
                val timerResult = timerCount.element
                // Buckets the timer count into half-open ranges, e.g. a count of 5 falls in 4..<7
                // and logs the 4_6 event, while a full run at 200 ms gives about 21 and the
                // more_15 event.
                when (timerResult) {
                    in 0..<4 -> createIntBundle(
                        "splash_progress_end_1_3_s",
                        "eventName",
                        "item",
                        1
                    ).run {
                        DefParams.getCachedParam().logEvent(this, "splash_progress_end_1_3_s")
                    }

                    in 4..<7 -> createIntBundle(
                        "splash_progress_end_4_6_s",
                        "eventName",
                        "item",
                        1
                    ).run {
                        DefParams.getCachedParam().logEvent(this, "splash_progress_end_4_6_s")
                    }

                    in 7..<11 -> createIntBundle(
                        "splash_progress_end_7_10_s",
                        "eventName",
                        "item",
                        1
                    ).run {
                        DefParams.getCachedParam().logEvent(this, "splash_progress_end_7_10_s")
                    }

                    in 11..<16 -> createIntBundle(
                        "splash_progress_end_11_15_s",
                        "eventName",
                        "item",
                        1
                    ).run {
                        DefParams.getCachedParam().logEvent(this, "splash_progress_end_11_15_s")
                    }

                    else -> createIntBundle(
                        "splash_progress_end_more_15_s",
                        "eventName",
                        "item",
                        1
                    ).run {
                        DefParams.getCachedParam().logEvent(this, "splash_progress_end_more_15_s")
                    }
                }
                // Holds the 100% state for one more delay before the finish event replaces it in
                // the state flow.
                delay(delayMillis)
                _progressState.emit(
                    SplashEvent.SplashFinished(
                        caltaLiaUseCase.hasActiveSubscription()
                    )
                )
            }
        }
    }

    /**
     * Handles loading of imageForBillingPage logic.
     */
    fun loadImageForBillingPage(
        context: Context
    ){
        // Launched in GlobalScope, so the preload is not cancelled when the view model is cleared.
        GlobalScope.launch {
            // A missing config, a missing key or a non-Double value all fall back to 5.0; values
            // are truncated to Int, e.g. paywallType 3.0 and photoType 1.0 give paywall_3.1.png.
            val type =
                (caltaLiaUseCase.findAbTestPaywallD()
                    ?.json)?.get("paywallType") as? Double
                    ?: 5.0

            val photoType =
                (caltaLiaUseCase.findAbTestPaywallD()
                    ?.json)?.get("photoType") as? Double
                    ?: 5.0

            val url = String.format(
                "https://cdn.example/app/for_paywalls/paywall_%s.%s.png",
                type.toInt(),
                photoType.toInt()
            )
            // Preload the paywall image into Glide's cache
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
            // preload fetches into Glide's caches without a target, so a later load of the same
            // address can be served from cache.
            Glide.with(context)
                .load(url)
                .listener(ImageRequestListener(1))
                .apply(requestOptions)
                .preload()
        }
    }
}
