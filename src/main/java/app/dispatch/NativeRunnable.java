/*
 * Holds a target and three arguments and, when run, passes them to one of three calls chosen by
 * kind: bn1.a for kind 0, the static f1_2.d for kind 1, and the static h_2.g for any other value.
 * Arguments are cast only inside run, so a wrong type fails there.
 */
package app.dispatch;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import yads.bn1;
import yads.cn1;
import yads.hm1;
import yads.vf1;

public final class NativeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public NativeRunnable(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((bn1) this.target).a((cn1) this.first, (vf1) this.second, (hm1) this.third);
                return;
            case 1:
                com.applovin.impl.f1_2.d((com.applovin.impl.f1_2) this.target, (AppLovinNativeAdImpl) this.first, (Activity) this.second, (Uri) this.third);
                return;
            // Kinds other than 0 and 1 all reach this branch.
            default:
                com.applovin.impl.mediation.h_2.g((com.applovin.impl.mediation.h_2) this.target, (ViewGroup) this.first, (androidx.lifecycle.n_2) this.second, (Activity) this.third);
                return;
        }
    }
}
