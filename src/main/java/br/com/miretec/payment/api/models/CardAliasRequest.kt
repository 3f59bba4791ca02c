/*
 * Request pairing an alias with an id, both required strings.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardAliasRequest(
    val alias: String,
    val id: String
)
