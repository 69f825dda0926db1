/*
 * Handles the result of an install-referrer service connection in one of two ways, chosen by mode.
 * When mode is 0, it reads the referrer and copies it into the
 * com.facebook.sdk.appEventPreferences file if it mentions fb or facebook, then marks the referrer
 * as updated there. In any other mode, it reports the outcome through target, which must then be a
 * PostBackLogger. It also pulls a click id out of the referrer, saves it in PreferencesBase and
 * sends an install postback with it. Both ways end the client connection once the response is
 * handled.
 */
package app.referrer

import android.os.RemoteException
import android.util.Log
import appcontext.AppContextHolder
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.tordavan.chatgirlfriend.presentation.utils.PostBackLogger
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase

/**
 * target is read only when mode is not 0, where it is cast to PostBackLogger; in mode 0 it may be
 * any object.
 */
class InstallReferrerCallback(
    val referrerClient: InstallReferrerClient,
    val target: Any,
    val mode: Int
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (mode) {
            0 -> {
                when (responseCode) {
                    // Code 0 is OK, so the referrer can be read right away from the connected
                    // client.
                    0 -> {
                        val resp = try {
                            referrerClient.installReferrer
                        } catch (e: RemoteException) {
                            // Ends the connection and returns before the flag is written.
                            try {
                                referrerClient.endConnection()
                            } catch (ex: Exception) { }
                            return
                        }
                        val referrer = resp.installReferrer
                        // A null referrer, or one naming neither fb nor facebook, leaves any
                        // stored install_referrer untouched, but the updated flag below is still
                        // set.
                        if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                            AppContextHolder.getContext()
                                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("install_referrer", referrer)
                                .apply()
                        }
                        AppContextHolder.getContext()
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putBoolean("is_referrer_updated", true)
                            .apply()
                    }
                    // Code 2 sets the flag without storing a referrer; code 1 and any other code
                    // leave the flag unset.
                    2 -> {
                        AppContextHolder.getContext()
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putBoolean("is_referrer_updated", true)
                            .apply()
                    }
                    else -> {}
                }
                // Reached after every code except the RemoteException path, which has already
                // ended the connection; errors while ending are ignored.
                try {
                    referrerClient.endConnection()
                } catch (e: Exception) { }
            }

            else -> {
                Log.d("QQQ11", "onInstallReferrerSetupFinished: $responseCode")
                when (responseCode) {
                    0 -> {
                        // A failed cast or referrer read is logged here. The casts in codes 1
                        // and 2 are not caught.
                        try {
                            val response = referrerClient.installReferrer
                            val referrer = response.installReferrer
                            (target as PostBackLogger).logUrl(
                                "OK",
                                referrer
                            )
                            Log.d("QQQ11", "onInstallReferrerSetupFinished: $referrer")
                            // Keys are tried in this order, so the encoded and = forms win over
                            // the bare name, and every gclid form wins over utm_medium. For
                            // gclid%3DABC123%26x the key gclid%3D matches and the value is ABC123;
                            // for gclid=XYZ&utm_source=g the key gclid= matches and the value is
                            // XYZ.
                            val parts = listOf(
                                "gclid%3D",
                                "gclid%",
                                "gclid=",
                                "gclid",
                                "utm_medium%3D",
                                "utm_medium%",
                                "utm_medium=",
                                "utm_medium"
                            )
                            var clickIdValue: String? = null
                            for (item in parts) {
                                if (referrer.contains(item)) {
                                    clickIdValue = item
                                    break
                                }
                            }
                            // The referrer is known to contain key here, so the fallback argument
                            // of substringAfter is never used.
                            val cValue = clickIdValue?.let { key ->
                                val tail = referrer.substringAfter(key, referrer)
                                tail.split("&").getOrNull(0)               // “хвост” после ключа до & (напр. "ABC%..." или "ABC")
                                    ?.split("%")?.getOrNull(0)             // значение до доп. % (напр. "ABC")
                            }
                            // With no matching key, cValue is null and nothing is saved or posted;
                            // otherwise the click id is set on the logger, stored under
                            // KEY_REFERRER_CLICK_ID, and then posted.
                            cValue?.let {
                                val l = target as PostBackLogger
                                l.clickId = cValue
                                val keySClickId = "KEY_REFERRER_CLICK_ID"
                                PreferencesBase.sharedPreferences.edit().putString(keySClickId, cValue).apply()
                                l.postbackInstall(cValue)
                                Log.d("tag_postback", "onInstallReferrerSetupFinished: work")
                            }
                        } catch (e: Exception) {
                            Log.e("QQQ11", "onInstallReferrerSetupFinished failed", e)
                        }
                    }
                    // Codes 1 and 2 only log their status with a null referrer; other codes log
                    // nothing.
                    1 -> {
                        (target as PostBackLogger)
                            .logUrl("SERVICE_UNAVAILABLE", null)
                    }
                    2 -> {
                        (target as PostBackLogger)
                            .logUrl("FEATURE_NOT_SUPPORTED", null)
                    }
                }
                // Ends the connection after every code in this mode, including after a caught
                // exception.
                try {
                    referrerClient.endConnection()
                } catch (e: Exception) { }
            }
        }
    }

    /**
     * A disconnect is ignored and no reconnection is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {
        // no-op
    }
}
