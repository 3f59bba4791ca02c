package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * One folder of an image folder grid card: its action, texts, folder type and image paths.
 */
@JsonClass(generateAdapter = true)
data class ImageFolderGridCardDataItemResponse(
    val id: String,
    val action: String,
    val title: String?,
    val description: String?,
    val type: String?,
    val images: List<String>?
)
