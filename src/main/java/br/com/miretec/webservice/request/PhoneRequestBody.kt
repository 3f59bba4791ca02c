/*
 * Phone number request body. Jackson maps the snake_case area_code and country_code fields, and
 * the country code defaults to 55 when it is absent.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneRequestBody(
        @JsonProperty("area_code")
        val areaCode: Int,
        val number: String,
        @JsonProperty("country_code")
        val countryCode: Int = 55
)
