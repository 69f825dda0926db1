/*
 * Carries an int and a long from an EventDispatcher and, when run, reports them to that
 * dispatcher's player analytics collector as dropped frames.
 */
package app.runnables;

public final class PositionUpdateRunnable implements Runnable {

    public final EventDispatcher mOwner;
    public final int originalIntInput;
    public final long originalLongInput;

    public PositionUpdateRunnable(int originalIntInput, long originalLongInput, EventDispatcher owner) {
        this.mOwner = owner;
        this.originalIntInput = originalIntInput;
        this.originalLongInput = originalLongInput;
    }

    @Override
    public final void run() {
        EventDispatcher ref = this.mOwner;
        // getClass() makes a null owner fail with NullPointerException before the chained field
        // reads.
        ref.getClass();
        ref.listener.this$0.analyticsCollector.onDroppedFrames(originalIntInput, originalLongInput);

    }
}
