/*
 * Re-fetches a section: for a TryAgainAction under a SectionService factory it fetches the section
 * by the action's sectionId, dispatches the result to the view model and returns true; other
 * combinations return false.
 */
@file:Suppress("UNCHECKED_CAST")

package app.card.actions2

import api.request.SectionService
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.TryAgainAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

class CarouselActionHandler : CardActionHandler {
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        if (action is TryAgainAction && actionFactory is SectionService<*>) {
            // The unchecked cast ties the service's result type to ACTION.
            viewModel.dispatchViewAction((actionFactory as SectionService<ACTION>).fetchSection(action.sectionId))
            true
        } else {
            false
        }
}
