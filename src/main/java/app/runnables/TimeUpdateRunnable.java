/*
 * Carries an int and a long from an EventDispatcher and, when run, hands them to the player's
 * analytics collector as a video frame processing offset.
 */
package app.runnables;

public final class TimeUpdateRunnable implements Runnable {

    public final EventDispatcher mOwner;
    public final long originalLongInput;
    public final int originalIntInput;

    public TimeUpdateRunnable(int originalIntInput, long originalLongInput, EventDispatcher owner) {
        this.mOwner = owner;
        this.originalLongInput = originalLongInput;
        this.originalIntInput = originalIntInput;
    }

    @Override
    public final void run(){
        EventDispatcher ref = this.mOwner;
        // getClass() turns a null owner into an immediate NullPointerException.
        ref.getClass();
        ref.listener.this$0.analyticsCollector.onVideoFrameProcessingOffset(originalIntInput, originalLongInput);
    }
}
