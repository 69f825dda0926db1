/*
 * Runs a Callable and, when the future completes, hands the outcome to a target picked by kind.
 * Kind 0 passes the result to an a_2 task's a(), or null on cancellation, while any other kind
 * passes a z_2 to an a0_2's c().
 */
package app.worker;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

import n5.a0_2;
import n5.z_2;

import app.worker.a_2;

public final class CallbackFutureTask extends FutureTask {
    public final int kind;
    public final Object target;

    public CallbackFutureTask(Object target, Callable callable, int kind) {
        super(callable);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void done() {
        switch (this.kind) {
            case 0:
                try {
                    Object result = this.get();
                    a_2 task = (a_2) this.target;
                    // A kind-0 MultiTask sets e as soon as its call() starts, so with such a
                    // callable a() runs here only when call() never started, e.g. the future was
                    // cancelled before running.
                    if (!task.e.get()) {
                        task.a(result);
                    }
                } catch (InterruptedException e) {
                    // An interrupted get() is only logged, and a() is not called.
                    Log.w("AsyncTask", e);
                } catch (ExecutionException e) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    a_2 task = (a_2) this.target;
                    if (!task.e.get()) {
                        task.a(null);
                    }
                } catch (Throwable e) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e);
                }
                break;
            default:
                // A cancelled future reports nothing; a get() failure is wrapped in a z_2 so c()
                // still receives an outcome.
                if (!this.isCancelled()) {
                    try {
                        a0_2 resultTask = (a0_2) this.target;
                        z_2 result = (z_2) this.get();
                        ExecutorService executorService = a0_2.e;
                        resultTask.c(result);
                    } catch (InterruptedException | ExecutionException e) {
                        ((a0_2) this.target).c(new z_2(e));
                    }
                }
                break;
        }
    }
}
