/*
 * Device and session context for a BR Code checkout; platform is the only field with a default,
 * "ANDROID", used when it is not supplied.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrCodeCheckoutContextRequest(
    @Json(name = "lock_id") val lockId: String,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "platform") val platform: String = "ANDROID",
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
