/*
 * One social post read from JSON. content is the only non-null field, while author, details, share
 * text, reactions and ratio may be null.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import br.com.miretec.nortalin.data.response.card.data.social.PostDetailsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostDataResponse(
    val authorId: String?,
    val postDetails: PostDetailsResponse?,
    val content: List<SocialPostContent>,
    val shareText: String?,
    val reactions: List<ReactionResponse>?,
    val ratio: Double?
)
