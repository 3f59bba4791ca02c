/*
 * Wraps one required changeFor amount and has a generated Moshi adapter.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentOfflineDetails(
    val changeFor: AmountSourcePaymentRequest
)
