/*
 * Executor that runs a submitted task on the next draw of the activity's decor view, then stops
 * listening once the fully-drawn reporter is finished or ten seconds have passed. execute stores
 * the task and either posts a ReportTask or forces a redraw. onDraw runs and clears that task. run
 * removes the draw listener, and onDraw posts it to the view instead of removing the listener
 * inside its own draw callback.
 */
package app.backpress;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawAwareExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ActivityReporter activity;
    public final long deadline;
    public boolean listenerAttached;

    public Runnable pendingTask;

    public DrawAwareExecutor(ActivityReporter activity) {
        super();
        this.activity = activity;
        // Uptime deadline set ten seconds after construction; after it passes, a draw with no
        // pending task detaches the listener.
        this.deadline = SystemClock.uptimeMillis() + 10000L;
        this.listenerAttached = false;
    }

    /**
     * Guarded by listenerAttached, so repeated calls never add this listener to the tree observer
     * twice.
     */
    public final void attachListener(View decorView) {
        if (!listenerAttached) {
            listenerAttached = true;
            ViewTreeObserver treeObserver = decorView.getViewTreeObserver();
            treeObserver.addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable task) {
        pendingTask = task;
        View decorView = activity.getWindow().getDecorView();
        if (!listenerAttached) {
            ReportTask reporter = new ReportTask(this, 1);
            decorView.postOnAnimation(reporter);
        } else {
            // invalidate is for the main thread; other threads use postInvalidate to request the
            // same redraw.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    // Stops listening once the reporter is finished or the deadline has passed.
    @Override
    public final void onDraw() {
        if (this.pendingTask != null) {
            this.pendingTask.run();
            this.pendingTask = null;
            TrackOptionViewHolder holder = activity.fullyDrawnReporter;
            boolean finished;
            synchronized (holder.lock) {
                finished = holder.finished;
            }

            // The holder's finished flag is read under its lock, and the listener is detached only
            // when it is true; otherwise it stays for later tasks.
            if (finished) {
                this.listenerAttached = false;
                activity.getWindow().getDecorView().post(this);
            }

        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.listenerAttached = false;
            activity.getWindow().getDecorView().post(this);
        }
    }
}
