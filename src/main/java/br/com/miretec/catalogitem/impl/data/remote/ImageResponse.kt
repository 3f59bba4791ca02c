/*
 * Holds an optional image URL and description; both fields may be null.
 */
package br.com.miretec.catalogitem.impl.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse(
    val url: String?,
    val description: String?
)
