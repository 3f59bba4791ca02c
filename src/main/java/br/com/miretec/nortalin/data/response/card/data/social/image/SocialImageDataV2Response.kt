/*
 * Groups a social image post: a required list of image entries plus optional author id, post
 * details, share text and reactions.
 */
package br.com.miretec.nortalin.data.response.card.data.social.image

import br.com.miretec.nortalin.data.response.card.data.social.PostDetailsResponse
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.ReactionResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialImageDataV2Response(
    val authorId: String?,
    val postDetails: PostDetailsResponse?,
    val content: List<SocialImageContentResponse>,
    val shareText: String?,
    val reactions: List<ReactionResponse>?,
)
