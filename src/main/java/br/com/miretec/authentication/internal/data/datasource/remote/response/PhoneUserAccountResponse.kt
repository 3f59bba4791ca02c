/*
 * Moshi-mapped phone account with a numeric country code and the full number kept as a string.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneUserAccountResponse(
    @Json(name = "country_code") val countryCode: Long,
    @Json(name = "full_number") val number: String
)
