package app.dispatch;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

// Forwards the flag to kb0, or stores it as "proxy_retention" once a task succeeds.
public final class PreferenceSaveCallback implements mf1, OnSuccessListener {
    /**
     * context must be a ye_2 for invoke and a Context for onSuccess.
     */
    public final Object context;
    public final boolean enabled;

    public PreferenceSaveCallback(Object context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public void invoke(Object value) {
        kb0.a((ye_2) context, (boolean) enabled, (af_2) value);
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
        // The task result is only cast to Void. apply writes "proxy_retention" asynchronously.
        o8.x_2.a((Context) context).edit().putBoolean("proxy_retention", enabled).apply();
    }
}
