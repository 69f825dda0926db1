/*
 * Reports the first rendered frame for an output object to the player's analytics. When that
 * object is still the player's current video output, it also sends a rendered-first-frame event to
 * the listeners.
 */
package app.runnables;

import androidx.media3.exoplayer.ExoPlayerImpl;

import callbacks.PlayerEvent;

public final class SeekCompletionRunnable implements Runnable {

    public final EventDispatcher mOwner;
    public final long originalLongInput;
    public final Object originalInputRef;

    public SeekCompletionRunnable(EventDispatcher owner, Object originalInputRef, long originalLongInput) {
        this.mOwner = owner;
        this.originalInputRef = originalInputRef;
        this.originalLongInput = originalLongInput;
    }

    @Override
    public final void run() {
        EventDispatcher ref = this.mOwner;
        Object input = this.originalInputRef;
        ref.getClass();
        ExoPlayerImpl player = ref.listener.this$0;
        player.analyticsCollector.onRenderedFirstFrame(originalLongInput, input);
        // This is an identity comparison: a frame rendered to an output the player has since
        // replaced is recorded in analytics but raises no listener event.
        if (player.videoOutput == input) {
            player.listeners.sendEvent(26, new PlayerEvent(27));
        }
    }
}
