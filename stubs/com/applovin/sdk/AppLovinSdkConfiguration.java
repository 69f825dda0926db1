// Stand-in for the AppLovin SDK (not served here): what the SDK reports once initialised.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    String getCountryCode();
}
