/*
 * Holds a request's id and type, plus an optional payload that defaults to null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiverProcessPaymentRequest(
    val id: String,
    val type: String,
    val payload: String? = null
)
