/*
 * Holds one store's decoded reputation summary; every field is required except eligible, which may
 * be absent or null.
 */
package br.com.miretec.merchant.reputation.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReputationResponse(
    val storeId: String,
    val referenceMonth: String,
    val cancellationIndicator: String,
    val delayIndicator: String,
    val reviewIndicator: String,
    val ticketIndicator: String,
    val participant: Boolean,
    val eligible: Boolean?,
    val scoreIndicator: String
)
