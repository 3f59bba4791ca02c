/*
 * Card expiry as two integers, year and month, both required.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentExpireDate(
	val year: Int,
	val month: Int
)
