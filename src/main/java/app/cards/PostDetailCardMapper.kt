/*
 * Turns a PostDetailsModel into the SocialCardPostDetails model that a social card shows for its
 * post header. The post id is reused as the merchant id, as the id of the content click action and
 * as the favorite id. The card and section ids come from the caller. The favorite button state
 * comes from the injected FavoriteStateMapper.
 */
package app.cards

import app.action2.CardContentClickAction
import favorites2.FavoriteData
import app.pricetag.ui.ImageUI
import app.resources.AppResources
import app.social.card.SocialCardPostDetails
import chat.favorite.FavoriteStateMapper
import social.model.PostDetailsModel

internal class PostDetailCardMapper(
    private val favoriteButtonStateMapper: FavoriteStateMapper
) {

    /**
     * Builds the model in a single pass. Besides the injected mapper it calls nothing, so two
     * calls with the same arguments give equal results.
     */
    fun toCardModel(
        postDetails: PostDetailsModel,
        cardId: String,
        sectionId: String?,
        isFavoriteButtonEnabled: Boolean
    ): SocialCardPostDetails {
        // The same id feeds merchantId, viewClickAction.id and favoriteData.id. A post with id
        // "p1" therefore reports "p1" in all three places. A null sectionId becomes "" in the
        // click action, and position is fixed at 0.
        val postId = postDetails.id
        return SocialCardPostDetails(
            merchantId = postId,
            merchantImage = ImageUI(
                postDetails.authorImageUrl,
                AppResources.CardResources.authorImagePlaceholder,
                AppResources.CardResources.authorImagePlaceholder
            ),
            title = postDetails.text,
            clickAction = postDetails.action,
            viewClickAction = CardContentClickAction(
                id = postId,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                position = 0,
                action = postDetails.action.actionType
            ),
            favoriteData = FavoriteData(
                id = postDetails.id,
                name = postDetails.text,
                logoUrl = postDetails.authorImageUrl
            ),
            postDate = postDetails.postDate,
            favoriteButtonState = favoriteButtonStateMapper.resolveState(
                isButtonEnabled = isFavoriteButtonEnabled,
                isFavorite = postDetails.isFavorite
            ),
            shareText = postDetails.shareText
        )
    }
}
