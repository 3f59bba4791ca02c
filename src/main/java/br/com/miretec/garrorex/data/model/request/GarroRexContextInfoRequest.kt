/*
 * Carries device context for a request: required coordinates, a device id written as
 * faster_device_id, and two optional fingerprint strings.
 */
package br.com.miretec.garrorex.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexContextInfoRequest(
    val latitude: Double,
    val longitude: Double,
    @Json(name = "faster_device_id")
    val fasterDeviceId: String,
    val clearsaleFingerprint: String?,
    val cybersourceFingerprint: String?
)
