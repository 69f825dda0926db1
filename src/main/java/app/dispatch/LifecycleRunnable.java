/*
 * Runs one of fourteen actions chosen by the kind fixed at construction, each applied to the
 * single stored target after casting it to the type that action needs. Most kinds hand the target
 * to one static or instance call. Kind 9 recreates an activity, kind 11 dispatches an event, kind
 * 12 collapses a toolbar's expanded action view, and any kind not listed cancels a worker's job.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import com.applovin.impl.f4_2;
import com.applovin.impl.l8;
import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Method;

import yads.ek2;
import yads.l00;
import yads.lh3;
import yads.ut1;

// Runnable that dispatches on kind; target = the object to act on.
public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of target for the case it selects, or run() throws
     * ClassCastException; any kind above 12 reaches the default branch.
     */
    public LifecycleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((ek2) target).e(); break;
            case 1: lh3.a((lh3) target); break;
            case 2: ut1.a((l00) target); break;
            case 3: com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) target); break;
            case 4: f4_2.c((f4_2) target); break;
            case 5: l8.c((l8) target); break;
            case 6: com.applovin.impl.sdk.k_2.i((com.applovin.impl.sdk.k_2) target); break;
            case 7: com.applovin.impl.sdk.l_2.d((com.applovin.impl.sdk.l_2) target); break;
            case 8: com.vungle.ads.internal.executor.f_2.a((com.vungle.ads.internal.executor.f_2) target); break;
            case 9: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Reading a field makes sure h1.f_2 is initialized.
                    Class<?> loadedClass = h1.f_2.a;
                    // From API 28 up recreate() is called directly; older levels first try the
                    // reflective path below.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // API 26 and 27 relaunch through the reflected method in h1.f_2.f; other
                        // older levels call recreate() inside the same guarded block instead.
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = h1.f_2.f;
                        // The reflective block runs only if, for API 26 or 27, the relaunch method
                        // is present, and at least one of h1.f_2.e or h1.f_2.d is present;
                        // otherwise control goes straight to the plain recreate() below.
                        if ((!needsRelaunch || relaunchMethod != null) && (h1.f_2.e != null || h1.f_2.d != null)) {
                            try {
                                Object token = h1.f_2.c.get(activity);
                                if (token != null) {
                                    Object thread = h1.f_2.b.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        h1.f_2.a_2 callbacks = new h1.f_2.a_2(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        // The callbacks are registered and h1.c_2 is posted before
                                        // the relaunch, and h1.d_2 is posted in finally, so it is
                                        // queued even when the relaunch throws.
                                        Handler handler = h1.f_2.g;
                                        handler.post(new h1.c_2(callbacks, token));
                                        try {
                                            if (needsRelaunch) {
                                                // The reflected method is called on the thread
                                                // object with nine arguments: the token, two nulls,
                                                // 0, false, two nulls and two more false values.
                                                relaunchMethod.invoke(thread, token, null, null, 0, Boolean.FALSE,
                                                        null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new h1.d_2(application, callbacks));
                                        }
                                        // Returning skips the fallback below; a null token or
                                        // thread instead falls through to it.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Fall back to a plain recreate below.
                            }
                        }
                        // Reached when reflection is unavailable, a field read gives null, or any
                        // Throwable was caught above, so the activity is still recreated.
                        activity.recreate();
                    }
                }
                break;
            }
            case 10: MaterialButton.a((MaterialButton) target); break;
            case 11: {
                // Dispatches event 1028.
                n2.g_2 dispatcher = (n2.g_2) target;
                // The same details object goes to b0 both directly and wrapped in E2.k_2, and
                // g.d() runs only after b0 returns.
                n2.b_2.a_2 details = dispatcher.W();
                E2.k_2 payload = new E2.k_2(details);
                dispatcher.b0(details, 1028, payload);
                dispatcher.g.d();
                break;
            }
            case 12: {
                // Collapses the expanded action view, if there is one.
                Toolbar toolbar = (Toolbar) target;
                Toolbar.f_2 tb = toolbar.N;
                androidx.appcompat.view.menu.h_2 expandedItem = null;
                // N or its c may be null, and both are checked so collapseActionView is called
                // only on an existing item.
                if (tb != null) {
                    expandedItem = tb.c;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                break;
            }
            default: {
                // Cancels the coroutine job when g's state is a b_2.
                int ignored = RemoteCoroutineWorker.h;
                // Only when g.b is an m4.a_2.b_2 is job f cancelled, with a null cause; any other
                // state leaves it running.
                if (((RemoteCoroutineWorker) target).g.b instanceof m4.a_2.b_2) {
                    ((RemoteCoroutineWorker) target).f.cancel(null);
                }
                break;
            }
        }
    }
}
