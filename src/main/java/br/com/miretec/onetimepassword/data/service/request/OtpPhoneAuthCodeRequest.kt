/*
 * Phone number sent when requesting an auth code. The country code and number are required, and
 * area_code defaults to null when it is omitted.
 */
package br.com.miretec.onetimepassword.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OtpPhoneAuthCodeRequest(
    @Json(name = "country_code")
    public val countryCode: Int,
    @Json(name = "area_code")
    public val areaCode: String? = null,
    @Json(name = "number")
    public val number: String,
)
