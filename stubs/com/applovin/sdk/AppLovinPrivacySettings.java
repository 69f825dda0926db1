// Stand-in for the AppLovin SDK (not served here): the user's privacy consent. The app calls the
// one-argument form.
package com.applovin.sdk;

public class AppLovinPrivacySettings {
    private static volatile boolean hasUserConsent;
    private static volatile boolean userConsentSet;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
        userConsentSet = true;
    }

    public static boolean hasUserConsent() {
        return hasUserConsent;
    }

    public static boolean isUserConsentSet() {
        return userConsentSet;
    }
}
