/*
 * Holds the five values parsed from an integrity-check JSON object; every field is nullable, so a
 * key missing from the input leaves null.
 */
package br.com.miretec.safetynet.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SafetyNetResponse(
    @Json(name = "nonce") val nonce: String?,
    @Json(name = "apkPackageName") val apkPackageName: String?,
    @Json(name = "basicIntegrity") val basicIntegrity: Boolean?,
    @Json(name = "ctsProfileMatch") val ctsProfileMatch: Boolean?,
    @Json(name = "error") val error: String?
)
