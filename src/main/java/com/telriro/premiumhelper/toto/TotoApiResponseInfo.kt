/*
 * The outcome of a Toto request for its analytics events: whether it succeeded, its HTTP
 * response code and how long it took (ms).
 */
package com.telriro.premiumhelper.toto

import com.telriro.premiumhelper.EventLogger
import com.telriro.premiumhelper.PremiumHelper

class TotoApiResponseInfo(val isSuccess: Boolean, val responseCode: Int, val responseTime: Long)

/** Keeps whether the last Toto config request succeeded. */
internal fun EventLogger.setTotoConfigSuccess(success: Boolean) =
    PremiumHelper.get().preferences.put("toto_config_success", success)
