/*
 * Runs one of seven actions chosen by kind, each using the stored target and a second argument
 * cast to the type that action needs. Kind 2 runs a wrapped runnable and then releases a permit;
 * the other kinds forward target and argument to a single call.
 */
package app.dispatch;

import android.app.Activity;
import android.webkit.WebView;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinPostbackListener;

import yads.dr2;
import yads.jd1;
import yads.sk2;

// Runnable that dispatches on kind; target and argument are passed to the chosen call.
public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes kind first; any value above 5 reaches the default branch.
     */
    public UiActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: dr2.a((dr2) target, (Activity) argument); break;
            case 1: sk2.a((sk2) target, (jd1) argument); break;
            case 2: {
                // Run the wrapped runnable, then release the permit.
                a8.c_2 permitRunner = (a8.c_2) target;
                Runnable inner = (Runnable) argument;
                inner.run();
                // The release comes after inner.run(), so the permit in b is held for the whole of
                // that run.
                permitRunner.b.release();
                break;
            }
            case 3: com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) target, (AppLovinAd) argument); break;
            case 4: MaxFullscreenAdImpl.n((MaxFullscreenAdImpl) target, (Long) argument); break;
            case 5: t2_2.A((AppLovinPostbackListener) target, (String) argument); break;
            default: {
                com.vungle.ads.internal.ui.d_2.i((com.vungle.ads.internal.ui.d_2) target, (WebView) argument);
                break;
            }
        }
    }
}
