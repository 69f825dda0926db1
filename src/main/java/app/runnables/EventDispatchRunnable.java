/*
 * Carries a selector and three untyped arguments, so one Runnable class can deliver several
 * three-argument callbacks later. run casts the arguments by selector: branch 0 sends a video
 * input format change and its reuse evaluation to the player's analytics collector, and branches 1
 * and 2 forward to static helpers. The default branch hands a Runnable and a completer to a
 * scheduler's delegate executor.
 */
package app.runnables;

import androidx.media3.exoplayer.ExoPlayerImpl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.c3_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;

import concurrent.DelegatingFuture;
import concurrent.DelegatingScheduler;

import decoder.ReuseEvaluation;

import media.Format;

public final class EventDispatchRunnable implements Runnable {

    public final int num_tasks;
    public final Object argument1Ref;
    public final Object argument2Ref;
    public final Object argument3Ref;

    /**
     * The selector comes last here, while CallbackRunnable and MultiTaskRunnable take it as their
     * first parameter.
     */
    public EventDispatchRunnable(Object argument1Ref, Object argument2Ref, Object argument3Ref, int num_tasks){
        this.num_tasks = num_tasks;
        this.argument1Ref = argument1Ref;
        this.argument2Ref = argument2Ref;
        this.argument3Ref = argument3Ref;
    }

    @Override
    public final void run() {
        Object mValue1 = this.argument1Ref;
        Object mValue2 = this.argument2Ref;
        Object mValue3 = this.argument3Ref;
        switch(this.num_tasks){
            case 0:
                EventDispatcher ref = (EventDispatcher)mValue1;
                // Both getClass() calls make a null dispatcher or a null player fail at once with
                // NullPointerException.
                ref.getClass();
                ExoPlayerImpl player = ref.listener.this$0;
                player.getClass();
                player.analyticsCollector.onVideoInputFormatChanged((Format)mValue2, (ReuseEvaluation) mValue3);
                return;
            case 1:
                MaxFullscreenAdImpl.b_2.c((MaxFullscreenAdImpl.b_2) mValue1, (c3_2) mValue2, (MaxAd) mValue3);
                return;
            case 2:
                t2_2.z((AppLovinAdViewEventListener) mValue1, (AppLovinAd) mValue2, (AppLovinAdView) mValue3);
                return;
            default:
                // The casts do not follow constructor order: argument2Ref is the Runnable and
                // argument3Ref is the completer.
                DelegatingScheduler scheduler = (DelegatingScheduler) mValue1;
                DelegatingFuture.Completer completer = (DelegatingFuture.Completer) mValue3;
                Runnable runnable = (Runnable) mValue2;
                // Selector 7 lands in CallbackRunnable's default branch, so the task runs on the
                // delegate executor and any exception it throws is reported to the completer.
                CallbackRunnable callbackRunnable = new CallbackRunnable(7, runnable, completer);
                scheduler.delegate.execute(callbackRunnable);
                return;
        }

    }
}
