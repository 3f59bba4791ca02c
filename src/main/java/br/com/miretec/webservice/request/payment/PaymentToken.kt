/*
 * Holds one required string payload, serialized by a generated Moshi adapter.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentToken(
    val payload: String
)
