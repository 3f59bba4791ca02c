package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response of the phone contact method.
 */
@JsonClass(generateAdapter = true)
data class PhoneContactMethodResponse(
    @Json(name = "verified") val verified: Boolean = false,
    @Json(name = "verified_at") val verifiedAt: String? = null,
    @Json(name = "active") val active: Boolean = false,
    @Json(name = "country_code") val countryCode: Int,
    @Json(name = "full_number") val number: String
)
