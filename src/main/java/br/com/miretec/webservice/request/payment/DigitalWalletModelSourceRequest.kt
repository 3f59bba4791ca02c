/*
 * Digital wallet identity with a required id and name and an optional description.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalWalletModelSourceRequest(
    val id: String,
    val name: String,
    val description: String?,
)
