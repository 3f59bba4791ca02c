/*
 * Holds the decoded promotion home: its id, base image URL and untyped sections.
 */
package br.com.miretec.promotion.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionResponse(
    val id: String,
    val baseImageUrl: String,
    val sections: List<Any>,
)
