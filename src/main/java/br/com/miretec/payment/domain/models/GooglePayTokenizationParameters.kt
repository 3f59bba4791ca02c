/*
 * Holds the gateway name and gateway merchant id, both required strings.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayTokenizationParameters(
    val gateway: String,
    val gatewayMerchantId: String
)
