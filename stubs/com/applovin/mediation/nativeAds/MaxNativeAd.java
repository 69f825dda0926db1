// Stand-in for the AppLovin MAX SDK (not served here): a native ad. None ever fills.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
    public abstract String getTitle();
}
