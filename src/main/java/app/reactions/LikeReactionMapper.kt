/*
 * Extracts the like count from a post's reactions.
 */
package app.reactions

import br.com.miretec.nortalin.data.response.card.data.social.socialpost.ReactionResponse
import app.feature.ep0.ReactionType
import social.model.ReactionCount

class LikeReactionMapper {

    fun findLikeReaction(reactionResponseList: List<ReactionResponse>): ReactionCount.ReactionCountValue? {
        return reactionResponseList.firstOrNull { it.type == ReactionType.LIKE.value }?.let {
            // Only the first LIKE entry is used. No LIKE entry yields null, and a null isReacted
            // becomes false.
            ReactionCount.ReactionCountValue(it.count, it.isReacted ?: false)
        }
    }

}
