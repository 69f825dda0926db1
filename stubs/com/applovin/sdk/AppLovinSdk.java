// Stand-in for the AppLovin SDK (not served here). No ad server is reached: initialisation
// completes at once (reported on the main thread), and no ad ever fills.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {
    private static volatile AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            synchronized (AppLovinSdk.class) {
                if (instance == null) {
                    instance = new AppLovinSdk();
                }
            }
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, final SdkInitializationListener listener) {
        Log.i("AppLovinSdk", "initialised with mediation " + configuration.getMediationProvider() + "; no ads will fill");
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(() -> java.util.Locale.getDefault().getCountry()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
