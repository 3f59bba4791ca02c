package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

/**
 * The provider that tokenized a card, by id.
 */
@JsonClass(generateAdapter = true)
data class TokenizeCardProviderResponse(
    val id: String
)
