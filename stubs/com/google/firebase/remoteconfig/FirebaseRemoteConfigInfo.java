// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (com.google.firebase:firebase-config).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {

    private final int lastFetchStatus;

    FirebaseRemoteConfigInfo(int lastFetchStatus) {
        this.lastFetchStatus = lastFetchStatus;
    }

    /** One of FirebaseRemoteConfig's LAST_FETCH_STATUS_* values. */
    public int getLastFetchStatus() {
        return lastFetchStatus;
    }
}
