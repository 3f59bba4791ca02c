/*
 * Parsed feed detail reply in which id, baseImageUrl and sections are required and header is
 * optional.
 */
package br.com.miretec.feed.detail.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedDetailResponse(
    val id: String,
    val header: FeedDetailHeaderResponse?,
    val baseImageUrl: String,
    val sections: List<Any>
)
