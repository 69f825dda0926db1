/*
 * Holds a target plus three arguments and, when run, passes them to one of three calls chosen by
 * kind: bn1.b for kind 0, the static MediationServiceImpl.b for kind 1, and the static
 * MaxFullscreenAdImpl.d for any other value. The fields are plain Objects cast only inside run, so
 * a mismatched argument surfaces as a ClassCastException on the executing thread, not at
 * construction.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.impl.c3_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdListener;

import yads.bn1;
import yads.cn1;
import yads.hm1;
import yads.vf1;

public final class AdRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public AdRunnable(Object target, Object first, Object second, Object third, int kind) {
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
                ((bn1) this.target).b((cn1) this.first, (vf1) this.second, (hm1) this.third);
                return;
            case 1:
                MediationServiceImpl.b((MediationServiceImpl) this.target, (c3_2) this.first, (Long) this.second, (MaxAdListener) this.third);
                return;
            default:
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) this.target, (String) this.first, (String) this.second, (Activity) this.third);
                return;
        }
    }
}
