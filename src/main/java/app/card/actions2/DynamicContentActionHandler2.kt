/*
 * Handles a FavoriteAction by reporting the toggle and then dispatching a save request, but only
 * when the factory is a FavoriteService. For any other factory, nothing is sent or dispatched and
 * false is returned, so the analytics event and the save always go together.
 */
@file:Suppress("UNCHECKED_CAST")

package app.card.actions2

import api.request.FavoriteService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.card.core.CardModel
import app.card.metadata.CardEventSender
import app.catalog.context.CardStackAttributes
import chat.favorite.ButtonState
import chat.favorite.FavoriteAction
import validation.BaseViewModel

/**
 * Handles [FavoriteAction]s.
 */
class DynamicContentActionHandler2(
    private val dynamicContentEventsRouter: CardEventSender
) : CardActionHandler {
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        when (action) {
            is FavoriteAction -> {
                // This check guards both the event and the dispatch.
                if (actionFactory is FavoriteService<*>) {
                    action.favoriteData.let {
                        // The first argument is true only when the button state equals
                        // ButtonState.Favorited; the page name comes from the attributes' general
                        // context.
                        dynamicContentEventsRouter.sendFavoriteToggle(
                            it.favoriteButtonState == ButtonState.Favorited,
                            it.favoriteData.name,
                            it.favoriteData.id,
                            action.source,
                            attributes.generalContext.pageName
                        )
                    }
                    // The event is sent before the save is dispatched.
                    viewModel.dispatchViewAction(
                        (actionFactory as FavoriteService<ACTION>).saveFavorite(action.favoriteData)
                    )
                    true
                } else {
                    false
                }
            }
            else -> false
        }
}
