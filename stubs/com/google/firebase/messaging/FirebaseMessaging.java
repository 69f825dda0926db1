// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
// which no registry here serves. The token is generated on this device and kept in SharedPreferences;
// no message ever arrives, since nothing talks to a server.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {

    private static final String PREFERENCES = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";
    private static final String TOKEN_CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static FirebaseMessaging instance;

    /** Minified name the merged library code reads: the application context. */
    public final Context c;
    /** Minified name the merged library code reads: the executor of the SDK's own callbacks. */
    public final Executor g = Executors.newSingleThreadExecutor();

    FirebaseMessaging(Context context) {
        this.c = context;
    }

    /** Throws IllegalStateException, as the real one does, while the default FirebaseApp is not initialised. */
    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseMessaging(app.getApplicationContext());
        }
        return instance;
    }

    /** The same token on every launch once generated. */
    public synchronized Task<String> getToken() {
        SharedPreferences preferences = c.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder(163);
            for (int i = 0; i < 163; i++) {
                builder.append(TOKEN_CHARACTERS.charAt(random.nextInt(TOKEN_CHARACTERS.length())));
            }
            token = builder.toString();
            preferences.edit().putString(KEY_TOKEN, token).commit();
        }
        return Tasks.forResult(token);
    }

    /**
     * Minified name the merged library code calls: whether notifications are proxied through Play
     * services. Never, as no Play services back this stand-in.
     */
    public boolean f() {
        return false;
    }
}
