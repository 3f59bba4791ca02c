/*
 * Request body pairing an optional list of payment sources with required context info, named
 * context_info in JSON.
 */
package br.com.miretec.garrorex.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexPaymentRequest(
    val sources: List<GarroRexPaymentSourceRequest>?,
    @Json(name = "context_info") val contextInfo: GarroRexContextInfoRequest
)
