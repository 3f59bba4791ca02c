/*
 * Wraps one required text value that Moshi reads through CsatOptionMetadataResponseJsonAdapter.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CsatOptionMetadataResponse(
    val text: String
)
