/*
 * Runs one of thirteen actions chosen by the kind set at construction on the single stored target.
 * Most kinds forward to one call. The longer ones create a globals table, move a timed connection
 * state to OFFLINE, refresh a persisted installation record under a lock and report the outcome,
 * and run a traced measure, layout and semantics pass.
 */
package app.dispatch;

import W7.Y_2;

import android.os.Trace;
import android.text.TextUtils;

import com.applovin.impl.a2_2;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.n8_2;
import com.applovin.impl.p3_2;

import io.appmetrica.analytics.impl.u1_2;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;

import yads.fd0;
import yads.qp2;
import yads.zc0;

// Runnable dispatched by kind; target = the object to act on.
public final class MiscRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * kind selects the cast applied to target in run(); values above 11 reach the default branch.
     */
    public MiscRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: fd0.a((zc0) target); break;
            case 1: ((qp2) target).b(); break;
            // execSQL throws if a globals table already exists, since the statement has no IF NOT
            // EXISTS.
            case 2: ((Y_2) target).a.execSQL("CREATE TABLE globals (name TEXT PRIMARY KEY, value BLOB)"); break;
            case 3: {
                // Marks the connection offline once the backend has not answered in time.
                Z7.t_2 timer = (Z7.t_2) target;
                // c is cleared before the check, so it ends up null even when the assertion fails.
                timer.c = null;
                Lf.u0_2.s(timer.a == U7.x_2.UNKNOWN,
                        "Timer should be canceled if we transitioned to a different state.");
                // With Locale.ENGLISH and 10 the text reads "Backend didn't respond within 10
                // seconds" plus a newline; it is passed on first, then the state moves to OFFLINE.
                String formatted = String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10);
                timer.a(formatted);
                timer.b(U7.x_2.OFFLINE);
                break;
            }
            case 4: a2_2.L((a2_2) target); break;
            case 5: MessagingServiceImpl.d((CommunicatorMessageImpl) target); break;
            case 6: com.applovin.impl.h0_2.l((com.applovin.impl.h0_2) target); break;
            case 7: n8_2.e((com.applovin.impl.sdk.k_2) target); break;
            case 8: p3_2.d((p3_2) target); break;
            case 9: {
                // Reads the stored installation, refreshes it, stores it back and reports the outcome.
                h8.c_2 registrar = (h8.c_2) target;
                // The static lock m guards both the read and the later write of the stored record;
                // the object from L6.n_2.c, when not null, is released through d() in finally even
                // if the read throws.
                Object lock = h8.c_2.m;
                j8.a_2 readPersistedInstallation;
                synchronized (lock) {
                    d7.f_2 appInstance = registrar.a_5;
                    appInstance.a();
                    L6.n_2 fileLock = L6.n_2.c(appInstance.a);
                    try {
                        readPersistedInstallation = registrar.c.c();
                    } finally {
                        if (fileLock != null) {
                            fileLock.d();
                        }
                    }
                }
                j8.a_2 registerLocally;
                try {
                    // REGISTER_ERROR or UNREGISTERED records go through f(); any other record goes
                    // through c() only if d.a accepts it, otherwise the run ends without storing
                    // or notifying.
                    if (readPersistedInstallation.f() == j8.c_2.a_2.REGISTER_ERROR || readPersistedInstallation.f() == j8.c_2.a_2.UNREGISTERED) {
                        registerLocally = registrar.f(readPersistedInstallation);
                    } else {
                        if (!registrar.d.a(readPersistedInstallation)) {
                            return;
                        }
                        registerLocally = registrar.c(readPersistedInstallation);
                    }
                } catch (h8.e_2 e) {
                    registrar.g(e);
                    return;
                }
                synchronized (lock) {
                    d7.f_2 appInstance2 = registrar.a_5;
                    appInstance2.a();
                    L6.n_2 fileLock2 = L6.n_2.c(appInstance2.a);
                    try {
                        // The refreshed record is written back under the same lock scheme as the
                        // read.
                        registrar.c.b(registerLocally);
                    } finally {
                        if (fileLock2 != null) {
                            fileLock2.d();
                        }
                    }
                }
                synchronized (registrar) {
                    // Listeners fire only when some are registered and b changed; TextUtils.equals
                    // treats two nulls as equal, so null to null does not notify.
                    if (registrar.k.size() != 0 && !TextUtils.equals(readPersistedInstallation.b, registerLocally.b)) {
                        for (i8.a_2 listener : (HashSet<i8.a_2>) registrar.k) {
                            listener.a();
                        }
                    }
                }
                if (registerLocally.f() == j8.c_2.a_2.REGISTERED) {
                    String str = registerLocally.b;
                    // j is set under the instance monitor, the same one that guards the listener
                    // set k.
                    synchronized (registrar) {
                        registrar.j = str;
                    }
                }
                // The outcome is reported once: REGISTER_ERROR from f(), or NOT_GENERATED or
                // ATTEMPT_MIGRATION in c, goes to g as a failure, and any other record goes to h.
                if (registerLocally.f() == j8.c_2.a_2.REGISTER_ERROR) {
                    h8.e_2.a_2 reason = h8.e_2.a_2.BAD_CONFIG;
                    registrar.g(new h8.e_2());
                } else {
                    j8.c_2.a_2 state = registerLocally.c;
                    if (state == j8.c_2.a_2.NOT_GENERATED || state == j8.c_2.a_2.ATTEMPT_MIGRATION) {
                        registrar.g(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    } else {
                        registrar.h(registerLocally);
                    }
                }
                break;
            }
            case 10: u1_2.a((Object[]) target); break;
            case 11: ((o3.j) target).m.start(); break;
            default: {
                // Measures and lays out, then checks for semantics changes.
                androidx.compose.ui.platform.c_2 delegate = (androidx.compose.ui.platform.c_2) target;
                // Each trace section is ended in finally, so an exception from q(true) or e()
                // still closes its section.
                Trace.beginSection("measureAndLayout");
                try {
                    delegate.a.q(true);
                    be.E_2 unit = be.E_2.a;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.e();
                } finally {
                    Trace.endSection();
                }
                delegate.I = false;
                break;
            }
        }
    }
}
