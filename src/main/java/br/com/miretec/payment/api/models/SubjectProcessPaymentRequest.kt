/*
 * Holds a request's id, type and amount, plus an optional payload that defaults to null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectProcessPaymentRequest(
    val id: String,
    val type: String,
    val amount: AmountSourceProcessPaymentRequest,
    val payload: String? = null
)
