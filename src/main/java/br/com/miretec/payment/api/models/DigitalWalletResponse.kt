/*
 * Holds a digital wallet's id and name, plus an optional description.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalWalletResponse(
    val id: String,
    val name: String,
    val description: String?
)
