/*
 * Handles a LikeUpdateAction when the factory is a LikeService by tracking a reaction event and,
 * in most cases, dispatching a like request. The click type is derived from whether the content is
 * already liked and whether the gesture was a double tap. The event is always sent before any
 * dispatch, and it is sent even when no dispatch follows.
 */
@file:Suppress("UNCHECKED_CAST")

package app.card.actions2

import api.request.LikeService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.feature.ep0.ReactionType
import app.like.data.LikeData
import app.like.data.LikeUpdateAction
import app.reactions.tracking.ClickReactEventModel
import app.reactions.tracking.ClickReactListener
import app.reactions.tracking.ClickType
import validation.BaseViewModel

/**
 * Handles [LikeUpdateAction]s.
 */
class FeedReactionActionHandler(
        private val feedReactionEventsRouter: ClickReactListener
) : CardActionHandler {

    /**
     * Maps the two flags onto four click types; for example, isLiked false with isDoubleTap true
     * gives ADD_DOUBLE_CLICK.
     */
    private fun likeInteractionType(
            likeData: LikeData,
            isDoubleTap: Boolean
    ): ClickType =
            if (likeData.isLiked) {
                // A double tap on liked content is reported as a confirmation rather than a
                // removal.
                if (isDoubleTap) {
                    ClickType.ADD_CONFIRM
                } else {
                    ClickType.REMOVE
                }
            } else {
                if (isDoubleTap) {
                    ClickType.ADD_DOUBLE_CLICK
                } else {
                    ClickType.ADD
                }
            }

    /**
     * Without a card model, the content id stands in for cardId, position 0 is used, and sectionId
     * stays null.
     */
    private fun sendLikeEvent(
            cardModel: CardModel?,
            likeData: LikeData,
            viewReferenceId: String,
            isDoubleTap: Boolean,
            listActionUrl: String?
    ) =
            feedReactionEventsRouter.onReactionClicked(
                    ClickReactEventModel(
                            cardId = cardModel?.card?.subtitle ?: likeData.contentId,
                            contentId = likeData.contentId,
                            cardPosition = cardModel?.position ?: 0,
                            sectionId = cardModel?.card?.actionUrl,
                            viewReferenceId = viewReferenceId,
                            action = likeData.actionScheme,
                            reaction = ReactionType.LIKE,
                            clickType = likeInteractionType(likeData, isDoubleTap),
                            totalReacts = likeData.count,
                            feature = listActionUrl
                    )
            )

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
            action: CardAction,
            cardModel: CardModel?,
            viewModel: VM,
            viewReferenceId: String,
            actionFactory: ViewActionDelegateFactory,
            attributes: CardStackAttributes
    ): Boolean =
            when (action) {
                is LikeUpdateAction -> {
                    // With any other factory, nothing is tracked or dispatched.
                    if (actionFactory is LikeService<*>) {
                        action.let {
                            sendLikeEvent(cardModel, it.likeData, viewReferenceId, it.isDoubleTap, attributes.screenContext?.listAccessPoint?.label)
                        }
                        // Skips the request only for a double tap on liked content, so double
                        // tapping never removes a like; a single tap on liked content still sends
                        // the request.
                        if (!action.isDoubleTap || !action.likeData.isLiked) {
                            viewModel.dispatchViewAction((actionFactory as LikeService<ACTION>).sendLike(action.likeData))
                        }
                        // True is returned even when the request was skipped.
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }

}
