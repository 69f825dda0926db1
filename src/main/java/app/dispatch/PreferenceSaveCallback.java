package app.dispatch;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;


// Stores the flag as "proxy_retention" once a task succeeds.
public final class PreferenceSaveCallback implements OnSuccessListener {
    /**
     * context must be a Context.
     */
    public final Object context;
    public final boolean enabled;

    public PreferenceSaveCallback(Object context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
        // The task result is only cast to Void. apply writes "proxy_retention" asynchronously.
        ((Context) context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().putBoolean("proxy_retention", enabled).apply();
    }
}
