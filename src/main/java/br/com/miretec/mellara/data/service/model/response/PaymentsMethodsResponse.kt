/*
 * Holds a list of payment method types, which may be absent, together with a required total price.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsMethodsResponse(
	val methods: List<PaymentMethodTypeResponse>? = null,
	val total: ItemPriceResponse
)
