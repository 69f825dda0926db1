// Stand-in for Google Mobile Ads (play-services-ads, not served here). No ad server is reached:
// initialisation completes with no adapters.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static final String TAG = "MobileAds";
    private static volatile boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        Log.i(TAG, "initialised for " + context.getPackageName() + " with no ad adapters");
        if (listener == null) {
            return;
        }
        // Completes with an empty adapter map, unlike the real SDK, which reports each adapter's
        // status.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, String> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        }));
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
