/*
 * Required string id and Long nextPollSeconds, read and written by a Moshi-generated adapter.
 */
package br.com.miretec.webservice.response.tip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipPaymentResponse(
    @Json(name = "id") val id: String,
    @Json(name = "nextPollSeconds") val nextPollSeconds: Long
)
