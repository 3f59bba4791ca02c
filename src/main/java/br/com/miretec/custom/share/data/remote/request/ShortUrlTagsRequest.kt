package br.com.miretec.custom.share.data.remote.request

import com.squareup.moshi.JsonClass

/**
 * Preview tags sent with a short-url request; all three are required when parsing.
 */
@JsonClass(generateAdapter = true)
data class ShortUrlTagsRequest(
    val title: String,
    val description: String,
    val image: String
)
