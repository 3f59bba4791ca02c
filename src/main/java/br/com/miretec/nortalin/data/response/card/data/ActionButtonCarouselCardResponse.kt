/*
 * Carousel card with an optional description and a required, untyped list of contents.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionButtonCarouselCardResponse(
    val contentDescription: String?,
    val contents: List<Any>
)
