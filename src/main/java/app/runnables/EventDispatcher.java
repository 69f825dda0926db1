/*
 * Posts video-size changes to the player's component listener on a given Handler, or drops them
 * when no listener was supplied.
 */
package app.runnables;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayerImpl;

import media.VideoSize;

public final class EventDispatcher {
    public final Handler handler;
    public final ExoPlayerImpl.ComponentListener listener;

    public EventDispatcher(Handler handler, ExoPlayerImpl.ComponentListener listener) {
        // With a listener, the handler must be non-null, because getClass() throws otherwise;
        // without one, the handler is discarded and dispatch calls do nothing.
        if (listener != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatchVideoSize(final VideoSize videoSize) {
        final Handler handler;
        if ((handler = this.handler) != null) {
            handler.post(new MultiTaskRunnable(0, this,videoSize));
        }
    }

}
