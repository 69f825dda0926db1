// Stand-in for the AppsFlyer ad-revenue SDK (not served here): revenue is written to the log;
// nothing is sent.
package com.appsflyer.adrevenue;

import android.util.Log;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import java.util.Currency;
import java.util.Map;

public class AppsFlyerAdRevenue {
    private AppsFlyerAdRevenue() {
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork, Currency currency,
            Double revenue, Map<String, String> additionalParameters) {
        String entry = monetizationNetwork + " via " + mediationNetwork + ": " + revenue + " "
                + currency.getCurrencyCode() + " " + additionalParameters;
        Log.i("AppsFlyerAdRevenue", entry);
    }
}
