/*
 * Wallet descriptor with required id, name and description and an optional gateway options map.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDigitalWalletResponse(
    val id: String,
    val name: String,
    val description: String,
    val gatewayOptions: Map<String, String>?
)
