/*
 * Private Analytics extensions that log Toto get-config, post-config and register results as
 * events. Successes send the response code as a string plus latency; failures put the exception
 * message under the same code key. Both get-config handlers also set isToTApiSuccessful on base
 * before logging.
 */
package com.telriro.premiumhelper.toto

import core.Analytics

private fun Analytics.onPostTotoConfigFailed(e: Exception) {
    logEvent(
        eventName = "TotoPostConfig",
        params = mapOf(
            "toto_response_code" to e.message
        )
    )
}

private fun Analytics.onPostTotoConfigSuccess(info: TotoApiResponseInfo) {
    logEvent(
        eventName = "TotoPostConfig",
        params = mapOf(
            "toto_response_code" to info.responseCode.toString(),
            "toto_latency" to info.responseTime
        )
    )
}

private fun Analytics.onGetTotoConfigFailed(e: Throwable) {
    with(base) {
        // Any get-config exception marks the API as unsuccessful.
        isToTApiSuccessful = false
    }
    // splash_timeout is always false and x_cache empty, so failures share the success event's
    // keys.
    logEvent(
        eventName = "TotoGetConfig",
        params = mapOf(
            "splash_timeout" to false,
            "toto_response_code" to e.message,
            "x_cache" to ""
        )
    )
}

private fun Analytics.onTotoRegisterSuccess(info: TotoApiResponseInfo) {
    logEvent(
        eventName = "TotoRegister",
        params = mapOf(
            "toto_response_code" to info.responseCode.toString(),
            "toto_latency" to info.responseTime
        )
    )
}

private fun Analytics.onTotoRegisterFailed(e: Exception) {
    logEvent(
        eventName = "TotoRegister",
        params = mapOf(
            "toto_response_code" to e.message
        )
    )
}

private fun Analytics.onGetTotoConfig(info: TotoApiResponseInfo, xCache: String?) {
    with(base) {
        isToTApiSuccessful = info.isSuccess
    }
    // First_toto_response goes through base only on success, before the TotoGetConfig event.
    if (info.isSuccess) {
        base.sendEvent("First_toto_response", emptyMap())
    }
    // xCache may be null and is logged as passed.
    logEvent(
        eventName = "TotoGetConfig",
        params = mapOf(
            "splash_timeout" to false,
            "toto_response_code" to info.responseCode.toString(),
            "toto_latency" to info.responseTime,
            "x_cache" to xCache
        )
    )
}
