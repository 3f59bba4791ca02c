/*
 * Monetary amount for a payment: a BigDecimal value plus its currency, both required.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AmountSourcePaymentRequest(
    val value: BigDecimal,
    val currency: String
)
