/*
 * Wallet data read from JSON: four required strings and a balance that may be absent or null,
 * keyed by their Json annotation names.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorResponse(
    @Json(name="wallet_id") val walletId: String,
    @Json(name="description") val description: String,
    @Json(name="type") val type: String,
    @Json(name="balance") val balance: Float?,
    @Json(name="token") val token: String
)
