package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import discovery.card.MediaKind

/**
 * The media of an info card: a static image or an animation, and where to load it from.
 */
@JsonClass(generateAdapter = true)
data class ImageUrlInfoCardDataResponse(
    val type: MediaKind,
    val url: String
)
