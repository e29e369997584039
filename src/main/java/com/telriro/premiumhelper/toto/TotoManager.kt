/*
 * Extension functions on EventLogger that turn the outcome of each Toto request (get config,
 * register, post config) into an analytics event named after the request kind. A success event
 * carries the response code and latency, and a failure event puts the exception message in the
 * response code field. Only the get-config pair also records overall success through
 * setTotoConfigSuccess before logging.
 */
package com.telriro.premiumhelper.toto

import com.telriro.premiumhelper.EventLogger

internal fun EventLogger.onGetTotoConfig(response: TotoApiResponseInfo, xCache: String?) {
    // The flag comes from the response itself, so a reply that arrives but is unsuccessful is
    // still recorded as failed.
    setTotoConfigSuccess(response.isSuccess)
    logEvent(
        "TotoGetConfig", mapOf(
            "splash_timeout" to false,
            "toto_response_code" to "${response.responseCode}",
            "toto_latency" to response.responseTime,
            "x_cache" to xCache
        )
    )
}

internal fun EventLogger.onGetTotoConfigFailed(error: Throwable) {
    setTotoConfigSuccess(false)
    logEvent(
        "TotoGetConfig", mapOf(
            "splash_timeout" to false,
            "toto_response_code" to error.message,
            "x_cache" to ""
        )
    )
}

internal fun EventLogger.onTotoRegisterFailed(error: Exception) {
    logEvent(
        "TotoRegister",
        mapOf("toto_response_code" to error.message)
    )
}

internal fun EventLogger.onTotoRegisterSuccess(response: TotoApiResponseInfo) {
    logEvent(
        "TotoRegister",
        mapOf(
            "toto_response_code" to "${response.responseCode}",
            "toto_latency" to response.responseTime
        )
    )
}

internal fun EventLogger.onPostTotoConfigFailed(error: Exception) {
    logEvent("TotoPostConfig", mapOf("toto_response_code" to error.message))
}

internal fun EventLogger.onPostTotoConfigSuccess(response: TotoApiResponseInfo) {
    logEvent(
        "TotoPostConfig",
        mapOf(
            "toto_response_code" to "${response.responseCode}",
            "toto_latency" to response.responseTime
        )
    )
}
