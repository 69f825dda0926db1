/*
 * Packs a task selector and two untyped arguments into one Runnable, so a single class can carry
 * several unrelated two-argument callbacks onto an executor or handler. run reads the selector,
 * casts both arguments to the types that branch expects and forwards them to the matching target.
 * A caller must pair each selector with arguments of those types, or run fails with
 * ClassCastException. The default branch runs a wrapped Runnable and reports any exception it
 * throws to a completer.
 */
package app.runnables;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.a2_2;
import com.applovin.impl.m3_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;

import concurrent.DelegatingFuture;

import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

import yads.bg_2;
import yads.g9;
import yads.ts;
import yads.ve_2;

public final class CallbackRunnable implements Runnable {

    /**
     * Chooses the branch in run: 0 to 6 pick fixed targets, and any other value, such as the 7
     * that EventDispatchRunnable passes, runs argument1Ref as a Runnable.
     */
    public final int num_tasks;
    public final Object argument1Ref;
    public final Object argument2Ref;

    public CallbackRunnable(int num_tasks, Object argument1Ref, Object argument2Ref) {
        this.num_tasks = num_tasks;
        this.argument1Ref = argument1Ref;
        this.argument2Ref = argument2Ref;
    }

    @Override
    public final void run() {
        Object mValue1 = this.argument1Ref;
        Object mValue2 = this.argument2Ref;
        switch(this.num_tasks){
            case 0:
                EventDispatcher bandwidthMeter = (EventDispatcher)mValue1;
                // getClass() only forces an immediate NullPointerException if the dispatcher is
                // null, before the chained field reads.
                bandwidthMeter.getClass();
                bandwidthMeter.listener.this$0.analyticsCollector.onVideoCodecError((Exception)mValue2);
                return;
            case 1:
                ts.a((ts) mValue1, (g9) mValue2);
                return;
            case 2:
                ve_2.a((ve_2)mValue1, (bg_2)mValue2);
                return;
            case 3:
                io.appmetrica.analytics.idsync.impl.p_2.a((io.appmetrica.analytics.idsync.impl.p_2) mValue1,
                        (RequestConfig) mValue2);
                return;
            case 4:
                a2_2.D((a2_2) mValue1, (String) mValue2);
                return;
            case 5:
                m3_2.b((m3_2)mValue1, (Context) mValue2);
                return;
            case 6:
                ImageViewUtils.b((ImageView) mValue1, (Bitmap) mValue2);
                return;
            default:
                Runnable runnable = (Runnable)mValue1;
                // A failure in the wrapped task is first passed to the completer's owning future
                // through fail, then rethrown so the executing thread sees it as well.
                try{
                    runnable.run();
                    return;
                } catch(Exception exception){
                    ((DelegatingFuture.Completer)mValue2).this$0.fail(exception);
                    throw exception;
                }
        }
    }
}
