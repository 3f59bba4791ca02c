/*
 * Holds a phone number as a numeric country code plus the full_number string.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPhoneModel(

    @Json(name = "country_code")
    val countryCode: Long,

    @Json(name = "full_number")
    val number: String
)
