/*
 * Moshi data holder with one nullable id, null when the key is absent.
 */
package br.com.miretec.cardstackplatform.card.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryIdentifierResponse(
    val id: String?
)
