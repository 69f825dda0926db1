/*
 * Packs a selector and two untyped arguments into one Runnable, so one class carries many
 * two-argument tasks. Several branches act in place: publishing a new video size to the player and
 * its listeners, swapping a texture holder's surface, and resetting a call provider's channel
 * after its connectivity timer. Others report an audio track change or run a task under a thread
 * factory's priority and StrictMode policy. The remaining branches forward both arguments to
 * helpers.
 */
package app.runnables;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.StrictMode;
import android.view.Surface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayerImpl;

import audio.AudioEventDispatcher;
import audio.AudioTrackInfo;

import channel.ChannelSource;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n2_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;

import concurrent.PriorityThreadFactory;

import app.dispatch.PairedRunnable;

import app.character.create.ListenerAdapter;

import gl.TextureSurfaceHolder;

import io.appmetrica.analytics.impl.Eb_2;
import io.appmetrica.analytics.impl.V_2;

import media.VideoSize;

import remote.GrpcCallProvider;

import util.Logger;

import yads.cj3;
import yads.l4_2;
import yads.pa0;
import yads.v02;

public final class MultiTaskRunnable implements Runnable {

    public final int num_tasks;
    public final Object argument1Ref;
    public final Object argument2Ref;

    /**
     * The selector is the first parameter; EventDispatcher.dispatchVideoSize passes 0 with itself
     * and the VideoSize.
     */
    public MultiTaskRunnable(int num_tasks, Object argument1Ref, Object argument2Ref) {
        this.num_tasks = num_tasks;
        this.argument1Ref = argument1Ref;
        this.argument2Ref = argument2Ref;
    }

    @Override
    public final void run(){
        Object mValue1 = this.argument1Ref;
        Object mValue2 = this.argument2Ref;
    switch(this.num_tasks){
        case 0:
            EventDispatcher dispatcher = (EventDispatcher) mValue1;
            dispatcher.getClass();
            VideoSize videoSize = (VideoSize) mValue2;
            ExoPlayerImpl player = dispatcher.listener.this$0;
            // The size is stored on the player before event 25 is sent, so the stored value
            // already matches the one carried by the event.
            player.videoSize = videoSize;
            player.listeners.sendEvent(
                    25,
                    new ListenerAdapter(videoSize, 6));
            return;
        case 1:
            TextureSurfaceHolder holder = (TextureSurfaceHolder) mValue1;
            SurfaceTexture surfaceTexture = holder.surfaceTexture;
            Surface surface = holder.surface;
            SurfaceTexture surfaceTexture2 = (SurfaceTexture) mValue2;
            // A new Surface wraps the incoming texture, and both fields are replaced before any
            // listener is called, so each listener sees the new pair on the holder.
            Surface surface2 = new Surface(surfaceTexture2);
            holder.surfaceTexture = surfaceTexture2;
            holder.surface = surface2;
            for (TextureSurfaceHolder.SurfaceListener listener : holder.surfaceListeners) {
                listener.onSurfaceChanged(surface2);
            }
            // The old texture and surface are released only after every listener has received the
            // new surface; either may be null when no earlier pair existed.
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            if (surface != null) {
                surface.release();
            }
            return;
        case 2:
            ((cj3) mValue1).d((pa0) mValue2);
            return;
        case 3:
            v02.a((v02) mValue1, (l4_2) mValue2);
            return;
        case 4:
            GrpcCallProvider provider = (GrpcCallProvider) mValue1;
            provider.getClass();
            Logger.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
            // The timer is cancelled and cleared before the reset is queued, so the provider holds
            // no pending timer when the channel reset runs.
            if (provider.connectivityAttemptTimer != null) {
                Logger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                provider.connectivityAttemptTimer.cancel();
                provider.connectivityAttemptTimer = null;
            }
            // The channel reset runs as PairedRunnable selector 7 on the provider's async queue,
            // not on the current thread.
            PairedRunnable runnable = new PairedRunnable(7, provider, (ChannelSource.Channel) mValue2);
            provider.asyncQueue.enqueueAndForget(runnable);
            return;
        case 5:
            MaxFullscreenAdImpl.r((MaxFullscreenAdImpl) mValue1, (String) mValue2);
            return;
        case 6:
            n2_2.f((n2_2) mValue1, (com.applovin.impl.sdk.ad.b_2) mValue2);
            return;
        case 7:
            com.applovin.impl.sdk.n_2.b((com.applovin.impl.sdk.n_2) mValue1, (Long) mValue2);
            return;
        case 8:
            // The helper takes the Uri first, so the two arguments are passed in the reverse of
            // their stored order.
            ImageViewUtils.d((Uri) mValue2, (ImageView) mValue1);
            return;
        case 9:
            com.vungle.ads.internal.ui.d_2.d((com.vungle.ads.internal.ui.d_2) mValue1, (WebView) mValue2);
            return;
        case 10:
            Eb_2.a((Eb_2) mValue1, (V_2) mValue2);
            return;
        case 11:
            AudioEventDispatcher audioDispatcher = (AudioEventDispatcher) mValue1;
            audioDispatcher.getClass();
            AudioTrackInfo trackInfo = (AudioTrackInfo) mValue2;
            ExoPlayerImpl.ComponentListener componentListener = audioDispatcher.listener;
            componentListener.this$0.analyticsCollector.onAudioTrackChanged(trackInfo);
            return;
        // Selector 12 and any other unmatched value come here.
        default:
            PriorityThreadFactory factory = (PriorityThreadFactory) mValue1;
            // The priority and the policy apply to whatever thread runs this branch and stay in
            // effect after the wrapped task returns; a null policy leaves the thread's StrictMode
            // policy unchanged.
            android.os.Process.setThreadPriority(factory.threadPriority);
            StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            ((Runnable) mValue2).run();
            return;
    }

}


}
