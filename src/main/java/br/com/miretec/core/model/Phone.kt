/*
 * Phone number as country code and number, mapped to the JSON keys country_code and number.
 */
package br.com.miretec.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Phone(
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "number") val number: String
) : Serializable
