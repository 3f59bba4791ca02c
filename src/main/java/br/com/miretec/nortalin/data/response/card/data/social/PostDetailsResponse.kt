/*
 * Holds the details of one social post; id, text and action are required, and the other fields may
 * be null.
 */
package br.com.miretec.nortalin.data.response.card.data.social

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PostDetailsResponse(
    val id: String,
    val authorImageUrl: String?,
    val text: String,
    val action: String,
    val isFavorite: Boolean?,
    val postDate: Date?,
    val shareText: String?
)
