package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * The items of an image folder grid card, read as untyped JSON values and parsed one by one later.
 */
@JsonClass(generateAdapter = true)
data class ImageFolderGridCardDataResponse(
    val items: List<Any>
)
