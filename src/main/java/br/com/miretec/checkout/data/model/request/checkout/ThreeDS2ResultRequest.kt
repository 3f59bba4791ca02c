/*
 * Holds one optional transStatus string, sent as a JSON object.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDS2ResultRequest(
    val transStatus: String?
)
