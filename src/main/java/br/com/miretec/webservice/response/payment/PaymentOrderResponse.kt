/*
 * Carries one payment order: a required payment option plus optional amounts, card and wallet
 * data, each defaulting to null or false.
 */
package br.com.miretec.webservice.response.payment

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Jackson reads and writes creditCardResponse under the JSON key creditCardOrder.
 */
data class PaymentOrderResponse(
    val paymentOption: PaymentOptionResponse,
    val additionalParameters: Map<String, String>? = null,
    @JsonProperty("creditCardOrder") val creditCardResponse: CreditCardResponse? = null,
    val deliveryFee: BigDecimal? = null,
    val value: BigDecimal? = null,
    val change: BigDecimal? = null,
    val debit: Boolean = false,
    val digitalWallet: String? = null,
    val cardOnFile: Boolean? = false
)
