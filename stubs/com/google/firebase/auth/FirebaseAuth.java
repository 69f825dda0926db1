// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth), which no
// registry here serves. Anonymous sign-in only: a generated uid, kept in SharedPreferences across
// launches. Nothing goes to a server.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    private static final String PREFERENCES = "firebase_auth_stand_in";
    private static final String KEY_UID = "uid";
    private static final String UID_CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    private final SharedPreferences preferences;
    private final List<Object> idTokenListeners = new CopyOnWriteArrayList<>();

    FirebaseAuth(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Throws IllegalStateException, as the real one does, while the default FirebaseApp is not initialised. */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseAuth(app.getApplicationContext());
        }
        return instance;
    }

    /** Null until the first sign-in; then the same uid on every launch. */
    public String getUid() {
        return preferences.getString(KEY_UID, null);
    }

    public FirebaseUser getCurrentUser() {
        String uid = getUid();
        return uid == null ? null : new FirebaseUser(uid);
    }

    /** Keeps the signed-in user if there is one, as the real call does for an anonymous user. */
    public synchronized Task<AuthResult> signInAnonymously() {
        String uid = getUid();
        if (uid == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder(28);
            for (int i = 0; i < 28; i++) {
                builder.append(UID_CHARACTERS.charAt(random.nextInt(UID_CHARACTERS.length())));
            }
            uid = builder.toString();
            preferences.edit().putString(KEY_UID, uid).commit();
        }
        final FirebaseUser user = new FirebaseUser(uid);
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    /**
     * Minified name the merged Firestore code calls: registers an id-token listener. The anonymous
     * user's token never changes here, so the listeners are only kept.
     */
    public void a(Object listener) {
        idTokenListeners.add(listener);
    }
}
