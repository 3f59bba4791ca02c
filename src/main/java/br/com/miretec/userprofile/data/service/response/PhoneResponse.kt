/*
 * Carries an optional country code and number; both properties are nullable and have no defaults.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneResponse(
    @Json(name = "country_code") val countryCode: Int?,
    @Json(name = "full_number") val number: String?
)
