/*
 * Bundles a social image card's post details, content entries, reactions and like data, and lets
 * the like state be replaced through LikeDataCopier.
 */
package socialimage.card

import app.card.core.CardData
import app.like.data.LikeData
import app.like.data.LikeDataCopier
import app.social.card.SocialCardPostDetails

data class SocialImageCardData(
    val postDetail: SocialCardPostDetails?,
    val content: List<SocialImageCardContent>,
    val reactions: SocialImageCardReactions,
    override val likeData: LikeData?
) : CardData, LikeDataCopier {

    /**
     * A null likeData stays null here.
     */
    override fun withLikeState(isLiked: Boolean, count: Long?): LikeDataCopier {
        return copy(likeData = likeData?.copy(isLiked = isLiked, count = count))
    }
}
