package br.com.miretec.payment.api.models

/**
 * The error body the server sends when a card cannot be tokenized: its message and the HTTP
 * status it came with.
 */
data class TokenizeCardErrorResponse(
    val message: String? = null,
    val httpCode: Int? = null
)
