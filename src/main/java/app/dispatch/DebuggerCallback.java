/*
 * Holds three references and routes them to one of two static calls, depending on which interface
 * is used. As an activity callback it casts them with the incoming activity and passes all four to
 * p_2.c; as an mf1 it casts them to other types and passes them with the incoming value to kb0.b.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.mx0;
import yads.va0;
import yads.ye_2;

// Serves both as an mf1 for kb0 and as an activity callback for the debugger.
public final class DebuggerCallback implements mf1, com.applovin.impl.d_2.b_2 {
    public final Object host;
    public final Object state;
    public final Object sdk;

    public DebuggerCallback(Object host, Object state, Object sdk) {
        this.host = host;
        this.state = state;
        this.sdk = sdk;
    }

    @Override
    public void a(Activity activity) {
        // The activity must be a MaxDebuggerAdUnitDetailActivity; any other type makes the cast
        // below throw ClassCastException.
        com.applovin.impl.sdk.k_2 sdk = (com.applovin.impl.sdk.k_2) this.sdk;
        MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity =
                (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.j2_2 details = (com.applovin.impl.j2_2) state;
        com.applovin.impl.p_2.c((com.applovin.impl.n_2) host, details, sdk, maxDebuggerAdUnitDetailActivity);
    }

    @Override
    public void invoke(Object value) {
        // The same fields are cast here to types other than those a() uses, so each instance needs
        // objects matching whichever method will be called.
        va0 extra = (va0) sdk;
        kb0.b((ye_2) host, (mx0) state, extra, (af_2) value);
    }
}
