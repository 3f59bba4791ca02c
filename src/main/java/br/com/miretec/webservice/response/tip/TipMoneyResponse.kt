/*
 * Two required strings, id and origin, read and written by a Moshi-generated adapter.
 */
package br.com.miretec.webservice.response.tip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipMoneyResponse(
    @Json(name = "id") val id: String,
    @Json(name = "origin") val origin: String
)
