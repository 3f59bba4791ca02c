package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

/**
 * A state of the address service's state list: its country code, state code and display name.
 */
@JsonClass(generateAdapter = true)
data class StateResponse(
    val countryCode: String,
    val stateCode: String,
    val name: String
)
