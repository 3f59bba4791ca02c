/*
 * Maps a social image card response to a SocialImageCardModel, or to null when the card cannot be
 * shown. Post details are mapped first. The card is then rejected if mapping failed or if the
 * content list is empty, and only the empty case is reported to the ErrorLogger here. Content
 * items, the share action and the like reaction are each built by their own injected collaborator.
 */
package app.cards

import app.base.ItemSummary
import app.cards.model.SocialImageCardModel
import app.content2.EmptyContentException
import app.factory.sync.ErrorLogger
import app.card.mapping.CardResponseMapper
import app.reactions.LikeReactionMapper
import app.ui.socialcard.SocialCardMapper
import br.com.miretec.nortalin.data.response.card.SocialImageCardV2Response
import br.com.miretec.nortalin.data.response.card.data.social.image.SocialImageContentResponse
import social.model.PostDetailsModel

internal class SocialImageCardMapper(
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val postDetailResponseToModelMapper: PostDetailsMapper,
    private val reactionResponseToModelMapper: LikeReactionMapper,
    private val socialImageShareActionFactory: SocialImageShareActionFactory,
    private val socialImageContentResponseToModelMapper: SocialCardMapper
) : CardResponseMapper<SocialImageCardV2Response> {

    /**
     * Returns null to drop the card when post details were sent but failed to map, or when the
     * content list is empty. The sectionId parameter is not used, and the model's content description is
     * always set to null.
     */
    override fun mapCard(cardResponse: SocialImageCardV2Response, baseImageUrl: String, sectionId: String): ItemSummary? {
        // Stays null when the response has no post details. It is also null when the details
        // mapper gives nothing back.
        val postDetails = cardResponse.data.postDetails?.let {
            postDetailResponseToModelMapper.mapToPostCard(
                it,
                baseImageUrl,
                cardResponse.type,
                cardResponse.id
            )
        }

        // The checks short-circuit. When the post details fail to map, the empty-content check
        // does not run, so an empty list is not logged in that case.
        if (isPostDetailMissing(postDetails, cardResponse) ||
            reportEmptyContents(cardResponse.data.content, cardResponse)
        ) {
            // Dev note: We return null because the postDetail model is null/invalid,
            // or the contents weren't mapped properly
            return null
        }
        val cardData = cardResponse.data
        return with(cardData) {
            SocialImageCardModel(
                id = cardResponse.id,
                contentDescription = null,
                authorId = authorId,
                postDetails = postDetails,
                content = content.map {
                    // Each content response maps to exactly one UI model, so the mapped list has
                    // the same size and order as the response list.
                    socialImageContentResponseToModelMapper.mapToUiModel(baseImageUrl, it)
                },
                shareAction = socialImageShareActionFactory.createShareAction(
                    baseImageUrl,
                    shareText,
                    postDetails = cardData.postDetails,
                    contents = cardData.content
                ),
                likeReaction = reactions?.let { reactionResponseToModelMapper.findLikeReaction(it) }
            )
        }
    }

    /**
     * Records a card failure with EmptyContentException under the card type and id, and returns
     * true, only when the list is empty. A list with one or more items returns false and logs
     * nothing.
     */
    private fun reportEmptyContents(
        contents: List<SocialImageContentResponse>,
        cardResponse: SocialImageCardV2Response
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
     * Missing means the details were sent and mapping returned null. A response without details
     * gives false, and the card is built with null post details.
     */
    private fun isPostDetailMissing(
        postDetailModel: PostDetailsModel?,
        cardResponse: SocialImageCardV2Response
    ): Boolean = cardResponse.data.postDetails != null && postDetailModel == null
}
