/*
 * Request body pairing a URL with its ShortUrlTagsRequest metadata, serialized by Moshi.
 */
package br.com.miretec.custom.share.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortUrlRequest(
    val url: String,
    val tags: ShortUrlTagsRequest
)
