/*
 * Claims CardContentAction when the factory is a SectionPageService, fetching the section page
 * keyed by the card's action URL with the action's cursor and fallback flag, then dispatching it
 * to the view model. The file-level unchecked suppression covers the cast of the star-projected
 * service to ACTION.
 */
@file:Suppress("UNCHECKED_CAST")

package app.card.actions2

import api.request.SectionPageService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.CardContentAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

/**
 * A handler for card actions dispatched through the action factory.
 */
class ActionFactoryHandler : CardActionHandler {
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        if (action is CardContentAction && actionFactory is SectionPageService<*>) {
            cardModel?.card?.actionUrl?.let { uri ->
                viewModel.dispatchViewAction(
                    (actionFactory as SectionPageService<ACTION>).fetchSectionPage(
                        cursor = action.cursor,
                        sectionId = uri,
                        fromFallback = action.fromFallback
                    )
                )
            }

            // The action counts as claimed even when the card model or its action URL is null and
            // nothing was dispatched.
            true
        } else {
            false
        }
}
