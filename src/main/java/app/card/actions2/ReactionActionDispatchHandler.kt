/*
 * Loads the next page for a PageContentAction by passing its cursor to a CursorPageService factory
 * and dispatching the resulting view action. Any other factory or action returns false.
 */
@file:Suppress("UNCHECKED_CAST")

package app.card.actions2

import api.request.CursorPageService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.PageContentAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

class ReactionActionDispatchHandler : CardActionHandler {
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean {
        return when (action) {
            is PageContentAction -> {
                // The runtime check allows the unchecked cast below to ACTION, which the file-wide
                // suppression covers.
                if (actionFactory is CursorPageService<*>) {
                    viewModel.dispatchViewAction(
                        (actionFactory as CursorPageService<ACTION>).fetchNextPage(
                            action.cursor
                        )
                    )
                    // True only after the fetch action has been dispatched.
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }
}
