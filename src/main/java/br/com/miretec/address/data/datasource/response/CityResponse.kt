/*
 * Holds a city's name and state, both required non-null strings.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityResponse(
    val name: String,
    val state: String
)
