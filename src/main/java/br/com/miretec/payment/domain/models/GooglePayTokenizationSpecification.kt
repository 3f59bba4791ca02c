/*
 * Pairs the tokenization type string with its required gateway parameters.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayTokenizationSpecification(
    val parameters: GooglePayTokenizationParameters,
    val type: String
)
