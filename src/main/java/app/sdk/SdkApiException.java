/*
 * SdkException subtype carrying only a message, annotated KeepForSdk.
 */
package app.sdk;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.sdkcore.SdkException;

@KeepForSdk
public final class SdkApiException extends SdkException {
    public SdkApiException(String str) {
        super(str);
    }
}
