package app.cards

import app.action2.CardContentClickAction
import favorites2.FavoriteData
import app.pricetag.ui.ImageUI
import app.resources.AppResources
import app.social.card.SocialCardPostDetails
import chat.favorite.FavoriteStateMapper
import social.model.PostDetailsModel

/**
 * Maps a post-details model into the card UI model, deriving click, favorite and share data from
 * the same post so they always refer to one post id.
 */
internal class PostDetailCardMapper(
    private val favoriteButtonStateMapper: FavoriteStateMapper
) {

    fun toCardModel(
        postDetails: PostDetailsModel,
        cardId: String,
        sectionId: String?,
        isFavoriteButtonEnabled: Boolean
    ): SocialCardPostDetails {
        // The post id is reused as the card id, the analytics screen id and the favorite key.
        val postId = postDetails.id
        return SocialCardPostDetails(
            id = postId,
            merchantImage = ImageUI(
                postDetails.authorImageUrl,
                AppResources.CardResources.authorImagePlaceholder,
                AppResources.CardResources.authorImagePlaceholder
            ),
            title = postDetails.text,
            clickAction = postDetails.action,
            viewClickAction = CardContentClickAction(
                screenId = postId,
                cardId = cardId,
                sectionId = sectionId,
                cardPosition = 0,
                screenName = postDetails.action.screenName,
                eventName = "Author title"
            ),
            favoriteData = FavoriteData(
                postId = postDetails.id,
                title = postDetails.text,
                postImage = postDetails.authorImageUrl
            ),
            postDate = postDetails.postDate,
            favoriteButtonState = favoriteButtonStateMapper.resolveState(
                isEnabled = isFavoriteButtonEnabled,
                isFavorite = postDetails.isFavorite
            ),
            shareText = postDetails.shareText
        )
    }
}
