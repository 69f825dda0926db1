// Stand-in for the AppLovin MAX SDK (not served here): the view a native ad renders into.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /**
     * The SDK's click handler for an ad's view (minified name): the ad is asked to handle a click
     * on the given view. A stand-in ad has no click target, so this only logs.
     */
    public static void b(MaxNativeAd ad, View view) {
        android.util.Log.i("MaxNativeAdView", "click on " + (ad == null ? "no ad" : ad.getTitle()));
    }
}
