/*
 * Carries video sink frame events back to a VideoRenderer: first-frame and stream-change callbacks
 * act only while the renderer has an output surface, decoder release notifies the renderer's
 * wakeup listener if one is set, and size changes are ignored.
 */
package app.runnables;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import app.media.VideoSize;

public final class RendererListener implements VideoSink.FrameListener {
    public final VideoRenderer renderer;

    public RendererListener(VideoRenderer videoRenderer) {
        this.renderer = videoRenderer;
    }

    @Override
    public final void onRenderedFirstFrame() {
        VideoRenderer videoRenderer = this.renderer;
        Surface surface = videoRenderer.outputSurface;
        if (surface != null) {
            VideoEventDispatcher dispatcher = videoRenderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
                // The timestamp is taken now, not when the handler runs; with no handler no event
                // is posted, but the flag below is still set.
                handler.post(new SeekCompletionRunnable(dispatcher, surface, SystemClock.elapsedRealtime()));
            }
            videoRenderer.firstFrameRendered = true;
        }
    }

    @Override
    public final void onVideoDecoderReleased() {
        androidx.media3.exoplayer.k_2.a_2 wakeupListener = this.renderer.wakeupListener;
        if (wakeupListener != null) {
            wakeupListener.b();
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onStreamChanged() {
        VideoRenderer videoRenderer = this.renderer;
        if (videoRenderer.outputSurface != null) {
            videoRenderer.updateDroppedBufferCounters(0, 1);
        }
    }
}
