/*
 * When run, passes two stored arguments to one of two calls chosen by kind: bn1.a with cn1 and hm1
 * for kind 0, or the static f1_2.b with a g1_2 and a Session for any other kind. Casts happen only
 * inside run.
 */
package app.dispatch;

import sessions.Session;

import yads.bn1;
import yads.cn1;
import yads.hm1;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public RunnableTask(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((bn1) this.target).a((cn1) this.first, (hm1) this.second);
                return;
            default:
                com.applovin.impl.f1_2.b((com.applovin.impl.f1_2) this.target, (com.applovin.impl.g1_2) this.first, (Session) this.second);
                return;
        }
    }
}
