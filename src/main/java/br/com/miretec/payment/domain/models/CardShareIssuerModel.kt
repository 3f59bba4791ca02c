/*
 * Holds a card issuer's code and name, both nullable.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardShareIssuerModel(
    val code: String?,
    val name: String?
)
