/*
 * Declares a Retrofit endpoint that posts an app-open conversion event, sending every value as a
 * header or query parameter and returning the raw Response so callers can check the status before
 * reading the AttributionResponse body.
 */
package com.telriro.premiumhelper.attribution

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AttributionApi {
    /**
     * Content-Length is fixed at zero because the POST carries no body.
     */
    @Headers(
        "Content-Type: application/json",
        "Content-Length: 0"
    )
    @POST("/pagead/conversion/app/1.0")
    suspend fun attribute(
        @Header("User-Agent") userAgent: String,
        @Header("X-Forwarded-For") xForwardedFor: String,
        @Query("dev_token") devToken: String = "DEV_TOKEN_PLACEHOLDER",
        @Query("link_id") linkId: String,
        @Query("app_event_type") appEventType: String = "custom",
        @Query("app_event_name") appEventName: String = "ph_open",
        @Query("rdid") rdid: String,
        @Query("id_type") idType: String = "advertisingid",
        @Query("lat") lat: String = "0",
        @Query("eea") eea: Int,
        @Query("app_version") appVersion: String,
        @Query("os_version") osVersion: String,
        @Query("sdk_version") sdkVersion: String,
        @Query("timestamp") timestamp: String,
    ): Response<AttributionResponse>
}
