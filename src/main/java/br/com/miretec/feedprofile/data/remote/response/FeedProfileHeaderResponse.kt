/*
 * Holds a profile header; name and postCount are required, and every other field may be null or
 * absent in the JSON.
 */
package br.com.miretec.feedprofile.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedProfileHeaderResponse(
    val name: String,
    val backgroundImage: String?,
    val logoUrl: String?,
    val favoriteCount: Long?,
    val postCount: Long,
    val isFavorite: Boolean?,
    val button: FeedProfileActionButtonResponse?,
    val shareText: String?
)
