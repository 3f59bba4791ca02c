/*
 * Feed reply with an id, a base image URL and untyped sections.
 */
package br.com.miretec.feed.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedResponse(
    val id: String,
    val baseImageUrl: String,
    val sections: List<Any>
)
