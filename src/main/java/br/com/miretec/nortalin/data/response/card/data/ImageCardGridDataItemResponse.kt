/*
 * Holds one image grid item: id, image address, action and an optional content description.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageCardGridDataItemResponse(
    val id: String,
    val imageUrl: String,
    val contentDescription: String?,
    val action: String
)
