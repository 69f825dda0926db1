// Stand-in for Google Mobile Ads (play-services-ads, not served here): the state of the SDK's
// adapters once it has initialised.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter class name to a description of its state. */
    Map<String, String> getAdapterStatusMap();
}
