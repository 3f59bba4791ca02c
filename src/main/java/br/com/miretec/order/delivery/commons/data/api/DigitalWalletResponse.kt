/*
 * Holds a digital wallet entry read from JSON by Moshi, where only name and description are
 * required.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalWalletResponse(
    val name: String,
    val description: String,
    val usedBalance: PaymentAmountResponse?,
    val cardNumber: String?,
    val image: String?
)
