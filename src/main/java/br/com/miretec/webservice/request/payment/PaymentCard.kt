/*
 * Card payment details with every field non-null, including a nested PaymentExpireDate for the
 * expiry.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCard(
	val holderName: String,
	val holderDocument: String,
	val number: String,
	val cvv: String,
	val expireDate: PaymentExpireDate
)
