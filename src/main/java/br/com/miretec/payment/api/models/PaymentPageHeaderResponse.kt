/*
 * Carries a payment page header's identifier and title through Moshi.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentPageHeaderResponse(
    val identifier: String,
    val title: String
)
