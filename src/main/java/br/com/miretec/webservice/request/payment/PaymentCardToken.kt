/*
 * Reference to a stored card by id, with an optional CVV.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardToken(
	val id: String,
	val cvv: String?
)
