/*
 * Runs one of four actions chosen by kind on a target and two further references, casting each to
 * the type the chosen action needs. Kind 2 registers a surface view's root surface control, runs a
 * deferred task and passes the control on; the default reports a throwable for the enclosing
 * instance of target.
 */
package app.dispatch;

import android.content.Context;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;

import androidx.media3.ui.PlayerView;

import o3.o_2;

import vg.h_2$a_2$a;

import yads.l51;
import yads.tm1;
import yads.ym1;

// Runnable that dispatches on kind over three stored references.
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The kind comes last in the constructor; values above 2 reach the default branch.
     */
    public ViewRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((tm1) target).a((l51) first, (ym1) second); break;
            case 1: com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) target,
                    (com.applovin.impl.sdk.ad.b_2) first, (Context) second); break;
            case 2: {
                // Registers the root surface control, runs the pending task, then passes it to E0.m_2.f.
                PlayerView.d_2 playerHelper = (PlayerView.d_2) target;
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) first).getRootSurfaceControl();
                // getRootSurfaceControl() returns null when the view is not attached to a window,
                // and then nothing runs, including the deferred task in second.
                if (rootSurfaceControl != null) {
                    // The object from o3.n_2.a() is stored in playerHelper.a before add is called
                    // on it, and the result of add goes to Ge.q_2.w.
                    Ge.q_2.w((playerHelper.a = o3.n_2.a()).add(rootSurfaceControl, new o_2()));
                    ((DeferredRunnable) second).run();
                    // Runs only after the deferred task in second has run.
                    E0.m_2.f(rootSurfaceControl, J0.f_2.f());
                }
                break;
            }
            default: {
                // Reports the error for the enclosing instance.
                vg.h_2.a_2 outer = ((h_2$a_2$a) target).this$0;
                ((vg.d_2) first).a(outer, (Throwable) second);
                break;
            }
        }
    }
}
