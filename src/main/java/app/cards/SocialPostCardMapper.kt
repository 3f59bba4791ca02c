/*
 * Maps a social post card response to a SocialPostCardModel, or to null when the card cannot be
 * shown. Both the post details and the content items are mapped before validation. The card is
 * rejected if post details were sent but failed to map, or if the mapped content is empty, and
 * only the empty case is logged. The share action is built from the raw response data rather than
 * from the mapped models.
 */
package app.cards

import app.base.ItemSummary
import app.cards.model.SocialPostCardModel
import app.content2.EmptyContentException
import app.factory.sync.ErrorLogger
import app.card.mapping.CardResponseMapper
import app.reactions.LikeReactionMapper
import app.ui.socialcard.SocialPostResponseMapper
import br.com.miretec.nortalin.data.response.card.SocialPostCardResponse
import social.model.PostDetailsModel
import social.model.SocialPostCardContentModel

internal class SocialPostCardMapper(
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val postDetailResponseToModelMapper: PostDetailsMapper,
    private val reactionResponseToModelMapper: LikeReactionMapper,
    private val socialPostShareActionFactory: SocialPostShareActionFactory,
    private val socialPostContentResponseToModelMapper: SocialPostResponseMapper
) : CardResponseMapper<SocialPostCardResponse> {

    override fun mapCard(cardResponse: SocialPostCardResponse, baseImageUrl: String, sectionId: String): ItemSummary? {
        // Stays null when the response has no post details. It is also null when the details
        // mapper gives nothing back.
        val postDetails = cardResponse.data.postDetails?.let {
            postDetailResponseToModelMapper.mapToPostCard(
                from = it,
                baseImageUrl = baseImageUrl,
                cardContentKey = cardResponse.type,
                cardId = cardResponse.id
            )
        }

        val contentResponse = cardResponse.data.content
        // Mapping runs before validation, so content is mapped even for cards rejected just below.
        // Each response item yields one model, so an empty result here means the response list was
        // empty.
        val content = contentResponse.map {
            socialPostContentResponseToModelMapper.toUiModel(baseImageUrl, it)
        }

        // Short-circuits like the image mapper: a post-detail failure skips the empty-content
        // check and its logging.
        if (isPostDetailMissing(postDetails, cardResponse) || reportEmptyContents(content, cardResponse)) {
            // Dev note: We return null because the postDetail model is null/invalid,
            // or the contents weren't mapped properly
            return null
        }

        val cardData = cardResponse.data
        return with(cardData) {
            SocialPostCardModel(
                id = cardResponse.id,
                contentDescription = null,
                authorId = authorId,
                postDetails = postDetails,
                content = content,
                shareAction = socialPostShareActionFactory.createShareAction(
                    baseImageUrl,
                    shareText = cardResponse.data.shareText,
                    postDetails = cardResponse.data.postDetails,
                    contents = contentResponse
                ),
                likeReaction = reactions?.let { reactionResponseToModelMapper.findLikeReaction(it) },
                ratio = ratio
            )
        }
    }

    /**
     * Logs EmptyContentException for this card's type and id and returns true only for an empty
     * list.
     */
    private fun reportEmptyContents(
        contents: List<SocialPostCardContentModel>,
        cardResponse: SocialPostCardResponse
    ): Boolean {
        return when {
            contents.isEmpty() -> {
                dynamicContentInvalidParamsStorage.addCardFailure(
                    cardContentKey = cardResponse.type,
                    id = cardResponse.id,
                    throwable = EmptyContentException
                )
                true
            }
            else -> false
        }
    }

    /**
     * A response without post details is valid and produces a model with null postDetails. Only
     * sent-but-unmapped details count as missing.
     */
    private fun isPostDetailMissing(
        postDetailModel: PostDetailsModel?,
        cardResponse: SocialPostCardResponse
    ): Boolean = cardResponse.data.postDetails != null && postDetailModel == null
}
