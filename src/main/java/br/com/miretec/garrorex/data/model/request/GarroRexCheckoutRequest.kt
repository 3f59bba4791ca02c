/*
 * Pairs the selected offer with payment data as the checkout body.
 */
package br.com.miretec.garrorex.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexCheckoutRequest(
    val selection: GarroRexInformationRequest,
    val payment: GarroRexPaymentRequest
)
