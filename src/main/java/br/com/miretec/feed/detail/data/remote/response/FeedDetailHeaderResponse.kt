/*
 * Moshi-mapped header of a feed detail reply; any of its fields may be absent or null.
 */
package br.com.miretec.feed.detail.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedDetailHeaderResponse(
    val name: String?,
    val backgroundImage: String?,
    val logoUrl: String?,
    val shareText: String?
)
