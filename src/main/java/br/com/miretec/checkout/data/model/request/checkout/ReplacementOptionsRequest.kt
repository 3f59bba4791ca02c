/*
 * Holds one optional replacement mode string, sent as a JSON object.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementOptionsRequest(
    val mode: String?
)
