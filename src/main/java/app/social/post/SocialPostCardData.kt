/*
 * Holds a social post's details, content items, reactions, like data and ratio, and can make a
 * copy with a new like state.
 */
package app.social.post

import app.card.core.CardData
import app.like.data.LikeData
import app.like.data.LikeDataCopier
import app.social.card.SocialCardPostDetails

data class SocialPostCardData(
    val postDetail: SocialCardPostDetails?,
    val content: List<SocialCardContent>,
    val reactions: SocialPostCardReactions,
    override val likeData: LikeData?,
    val ratio: Double?
) : CardData, LikeDataCopier {

    /**
     * When likeData is null it stays null, and the given isLiked and count are not kept.
     */
    override fun withLikeState(isLiked: Boolean, count: Long?): LikeDataCopier {
        return copy(likeData = likeData?.copy(isLiked = isLiked, count = count))
    }
}
