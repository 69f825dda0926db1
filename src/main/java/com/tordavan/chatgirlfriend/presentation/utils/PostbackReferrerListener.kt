/*
 * Handles the referrer connection result for a paid conversion. On OK it logs the referrer string,
 * extracts a click id and posts a subscription with the stored payout. On SERVICE_UNAVAILABLE or
 * FEATURE_NOT_SUPPORTED it logs only the status. Other codes are not logged, and the connection is
 * closed after every code.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class PostbackReferrerListener(
    private val referrerClient: InstallReferrerClient,
    private val postBackLogger: PostBackLogger,
    private val payout: Double,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    val referrerUrl = referrerClient.installReferrer.installReferrer
                    postBackLogger.logUrl("OK", referrerUrl)

                    // Longer encoded keys come first. For "gclid%3Dabc%26x" the first match
                    // "gclid%3D" gives "abc%26x", and cutting at "%" gives abc. For "gclid=abc",
                    // matching plain "gclid" first would give "=abc". gclid keys win over
                    // utm_medium.
                    val keys = listOf(
                        "gclid%3D", "gclid%", "gclid=", "gclid",
                        "utm_medium%3D", "utm_medium%", "utm_medium=", "utm_medium"
                    )

                    // The click id follows the first key found in the referrer
                    keys.find { referrerUrl.contains(it) }?.let { firstKey ->
                        val clickId = referrerUrl
                            .substringAfter(firstKey, referrerUrl)
                            .split("&")
                            .firstOrNull()
                            ?.split("%")
                            ?.firstOrNull()

                        // clickId is never null, since split yields at least one element, but it
                        // may be empty. A cached KEY_REFERRER_CLICK_ID overrides it.
                        clickId?.let {
                            postBackLogger.postbackSubscription(
                                clickId = PreferencesBase.sharedPreferences.getString(
                                    "KEY_REFERRER_CLICK_ID",
                                    null
                                ) ?: it,
                                payout = payout
                            )
                            Log.d("tag_postback", "onSubscriptionFinished: work")
                        }
                    }
                } catch (_: Exception) {
                }
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                postBackLogger.logUrl("SERVICE_UNAVAILABLE", null)
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                postBackLogger.logUrl("FEATURE_NOT_SUPPORTED", null)
            }
        }
        referrerClient.endConnection()
    }

    /**
     * Disconnection is ignored, and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {}
}
