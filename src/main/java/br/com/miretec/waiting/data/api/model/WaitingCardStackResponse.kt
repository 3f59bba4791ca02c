/*
 * Card stack payload; Moshi decodes each section into an untyped value.
 */
package br.com.miretec.waiting.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitingCardStackResponse(
    val id: String,
    val baseImageUrl: String,
    val sections: List<Any>
)
