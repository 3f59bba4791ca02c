/*
 * Holds a phone's country code and number, both required, under the JSON keys country_code and
 * number.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGoogleAccountPhoneRequestBody(
    @field:Json(name = "country_code")
    val countryCode: String,
    @field:Json(name = "number")
    val number: String
)
