/*
 * Binds a card model whose state is Content2, whose card is a SocialCard and whose content is
 * SocialCardData to the post-detail layout; any other combination leaves the views untouched. The
 * time, title, included social-card views, click listeners, accessibility labels and share button
 * are each set by their own binding extension. The post-detail include is handed to
 * FollowCardBinder with a callback. Every user interaction ends in dispatch, as a favorite,
 * merchant, content or share action.
 */
package app.cards

import android.view.View
import app.accessibility.AccessibilityLabelBuilder
import app.action.CardViewHolder
import app.analytics.clicks.ShareClickAction
import app.card.core.Card2
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.PostDetailBinding
import chat.favorite.FavoriteAction
import favorites2.FavoriteContent
import app.social.card.SocialCard
import app.social.card.SocialCardData
import price.include.ProductIncludeBinder
import ui.richtext.RichTextFormatter

internal class SocialCardViewHolder(
    private val binding: PostDetailBinding,
    private val socialCardIncludeBinder: ProductIncludeBinder,
    private val contentDescriptionFactory: AccessibilityLabelBuilder,
    private val postDetailIncludeBinding: FollowCardBinder
) : CardViewHolder(binding.root) {

    /**
     * All three type checks must pass before anything is bound. The share button uses the
     * SocialCard itself and the model's position, while the other steps read the SocialCardData.
     */
    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        when {
            state is CardState.Content2 -> {
                when {
                    card is SocialCard -> {
                        val cardBinding = binding
                        when (val cardData = state.content) {
                            is SocialCardData -> {
                                cardBinding.bindTimeText(cardData)
                                cardBinding.bindCardTitle(cardData)
                                cardBinding.bindSocialCard(cardData)
                                cardBinding.bindClickListeners(cardData)
                                cardBinding.bindContentDescriptions(cardData)
                                cardBinding.bindShareButton(card, cardModel.position)
                                postDetailIncludeBinding.bindSocialPostFull(
                                    cardBinding.postDetail,
                                    cardData.postDetail
                                ) { favoriteContent ->
                                    forwardPostDetailClick(favoriteContent, card)
                                }
                            }
                        }
                        return
                    }
                }
            }
        }
    }

    private fun PostDetailBinding.bindTimeText(card: SocialCardData) {
        val date = card.content.getDateText()
        // The view is hidden when getDateText returns null and shown otherwise. Its text is set
        // either way, so a hidden view holds null text.
        timeText.visibility = if (date == null) View.GONE else View.VISIBLE
        timeText.text = date
    }

    private fun PostDetailBinding.bindCardTitle(card: SocialCardData) {
        cardTitle.text = card.content.text
    }

    private fun PostDetailBinding.bindSocialCard(card: SocialCardData) {
        socialCardIncludeBinder.bind(this, card)
    }

    /**
     * The root gets the post title with its rich-text markup formatted to plain text. The media
     * image gets a label built from the whole card data.
     */
    private fun PostDetailBinding.bindContentDescriptions(card: SocialCardData) {
        root.contentDescription =
            RichTextFormatter.instance.format(card.postDetail.title).toString()
        mediaImage.contentDescription = contentDescriptionFactory.buildLabel(card)
    }

    /**
     * A tap on the root sends the merchant action. A tap on the post image or post title sends the
     * post's clickAction and then its viewClickAction, in that order.
     */
    private fun PostDetailBinding.bindClickListeners(card: SocialCardData) {
        val openContent = View.OnClickListener {
            val postDetailAction = card.postDetail.clickAction
            dispatch(postDetailAction)
            dispatch(card.postDetail.viewClickAction)
        }

        root.setOnClickListener {
            val merchantClickAction = card.content.merchantClickAction
            dispatch(merchantClickAction)
        }

        postDetail.socialPostImage.setOnClickListener(openContent)
        postDetail.socialPostTitle.setOnClickListener(openContent)
    }

    private fun PostDetailBinding.bindShareButton(card: SocialCard, position: Int) {
        val shareAction = card.content.shareAction
        // With no share action, the listener is cleared and the button hidden, so no listener from
        // an earlier bind of this view stays on a hidden button.
        if (shareAction == null) {
            socialReactionShare.setOnClickListener(null)
            socialReactionShare.visibility = View.GONE
            return
        }

        // Each tap first dispatches a ShareClickAction built from the card's metadata, ids and
        // list position, then the share action itself.
        socialReactionShare.setOnClickListener {
            dispatch(
                ShareClickAction(
                    card.metadata.cardType,
                    card.cardId,
                    card.sectionId,
                    position,
                    card.metadata.contentId,
                    card.metadata.trackingData
                )
            )
            dispatch(shareAction)
        }
        socialReactionShare.visibility = View.VISIBLE
    }

    /**
     * Called by FollowCardBinder's callback; pairs the favorite content with the card's id in a
     * FavoriteAction.
     */
    private fun forwardPostDetailClick(
        content: FavoriteContent,
        card: Card2
    ) {
        val cardId = card.cardId
        dispatch(FavoriteAction(content, cardId))
    }
}
