// Stand-in for Google Mobile Ads (play-services-ads, not served here): what a banner reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
