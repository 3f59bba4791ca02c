/*
 * Models one mosaic grid item; id and action are required, while title, content description, image
 * URL and size may be null.
 */
package br.com.miretec.nortalin.data.response.card.data.home.mosaic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MosaicCardGridItemResponse(
    val id: String,
    val action: String,
    val title: String?,
    val contentDescription: String?,
    val imageUrl: String?,
    val size: String?
)
