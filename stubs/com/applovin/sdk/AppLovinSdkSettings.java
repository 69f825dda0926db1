// Stand-in for the AppLovin SDK (not served here): its settings.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private volatile boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
