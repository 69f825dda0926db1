/*
 * Runnable that performs one deferred operation picked by kind, using the two objects given at
 * construction. Most kinds forward both objects to a single SDK or helper call. The others write
 * session keys, apply a state transform and post the result to a looper handler, run one task of a
 * serial executor and then start the next, or supply a deferred provider's value exactly once.
 */
package app.events;

import app.support.ResultTask;

import adload.LoadCallback;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n2_2;
import com.vungle.ads.internal.load.c_2$b;

import executors.SerialExecutor;

import injection.DeferredValue;
import injection.ValueProvider;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

import java.util.List;

import media.LooperHandler;
import media.StateHolder;

import providers.DeferredProvider;

import transforms.StateTransform;

import yads.at1;
import yads.cj3;
import yads.nk3;
import yads.ok0;
import yads.pk0;
import yads.v02;
import yads.v22;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts target and argument to the types it expects, so a task built with a
        // mismatched pair throws ClassCastException when it runs.
        switch (kind) {
            case 0: {
                SessionDataController controller = (SessionDataController) target;
                List keys = (List) argument;
                // The controller's userId field is read when the task runs, not when it is
                // created, so the keys go to whatever id is current at that time.
                controller.store.writeKeys(controller.userId, keys);
                return;
            }
            case 1: {
                at1.a((at1) target, (Throwable) argument);
                return;
            }
            case 2: {
                cj3 request = (cj3) target;
                String body = (String) argument;
                request.b(body);
                return;
            }
            case 3: {
                nk3.a((ViewGroup) target, (View) argument);
                return;
            }
            case 4: {
                ok0 instance = (ok0) target;
                pk0 session = (pk0) argument;
                instance.b(session);
                return;
            }
            case 5: {
                v02.a((v02) target, (v22) argument);
                return;
            }
            case 6: {
                io.appmetrica.analytics.billing.impl.j job = (io.appmetrica.analytics.billing.impl.j) target;
                ProductInfo details = (ProductInfo) argument;
                io.appmetrica.analytics.billing.impl.j.a(job, details);
                return;
            }
            case 7: {
                n2_2 request = (n2_2) argument;
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target, request);
                return;
            }
            case 8: {
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) target, (String) argument);
                return;
            }
            case 9: {
                com.vungle.ads.internal.load.c_2 loader = (com.vungle.ads.internal.load.c_2) target;
                LoadCallback listener = (LoadCallback) argument;
                c_2$b.b(loader, listener);
                return;
            }
            case 10: {
                StateHolder flow = (StateHolder) target;
                StateTransform op = (StateTransform) argument;
                Object current = flow.state;
                // The new state is stored before any posting, so it is kept even when the
                // handler's thread has died and no ResultTask is posted.
                Object next = op.apply(current);
                flow.state = next;
                // ResultTask kind 9 carries the flow and the new state to the handler's thread.
                ResultTask task = new ResultTask(9, flow, next);
                LooperHandler handler = flow.handler;
                // Only post while the handler's thread is still running.
                if (handler.getLooper().getThread().isAlive()) {
                    handler.post(task);
                }
                return;
            }
            case 11: {
                Runnable task = (Runnable) argument;
                SerialExecutor.TaskRunner wrapper = (SerialExecutor.TaskRunner) target;
                try {
                    // The finally block makes scheduleNext run even when the task throws, so the
                    // executor still moves to its next task. The exception then propagates out of
                    // run.
                    task.run();
                } finally {
                    wrapper.scheduleNext();
                }
                return;
            }
            default: {
                DeferredProvider holder = (DeferredProvider) target;
                ValueProvider bundle = (ValueProvider) argument;
                // Only one provide is allowed: a delegate other than EMPTY means a value was
                // already supplied, and the call throws.
                if (holder.delegate != DeferredProvider.EMPTY)
                    throw new IllegalStateException("provide() can be called only once.");

                DeferredValue.Handler completer;
                // The handler is taken and cleared, and the delegate set, inside one lock on the
                // holder, so other code that locks the holder sees either both changes or neither.
                synchronized (holder) {
                    completer = holder.handler;
                    holder.handler = null;
                    holder.delegate = bundle;
                }

                // The handler is called after the lock is released, and it receives the same
                // bundle that is now stored as the delegate.
                completer.onAvailable(bundle);
                return;
            }
        }
    }
}
