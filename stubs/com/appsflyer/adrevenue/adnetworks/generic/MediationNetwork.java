// Stand-in for the AppsFlyer ad-revenue SDK (not served here): where an ad's revenue came from.
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    directMonetizationNetwork
}
