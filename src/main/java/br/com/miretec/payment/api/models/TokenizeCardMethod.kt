package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * The method of a tokenized card: its type and the text shown for it.
 */
@JsonClass(generateAdapter = true)
data class TokenizeCardMethod(
    val type: String,
    val description: String
)
