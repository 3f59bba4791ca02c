/*
 * Routes a card action to the handler registered for its runtime class, then calls that handler
 * through whichever of three handler interfaces it implements. Filter handlers also need a
 * FilterAction, a PririMexViewModel and a filter dynamic content context from the attributes.
 * Every failure logs under the Cardstack tag and returns false, so false covers both unhandled and
 * refused actions.
 */
package app.action.handler

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.filter.dispatch.PririMexActionHandler
import app.filter.dispatch.PririMexViewModel
import app.filters.actions.FilterAction
import error.logging.ErrorLogDispatcher
import validation.BaseViewModel

class CardActionDispatcherImpl(
    private val actionHandlerProvider: Map<Class<*>, @JvmSuppressWildcards ActionHandler>
) : CardActionDispatcher {

    // Picks the handler registered for the action's exact class
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> dispatch(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean = when (val handler = actionHandlerProvider[action.javaClass]) {
        is ActionHandler2 -> {
            // Branches are tested in order, so a handler that is both ActionHandler2 and
            // CardActionHandler only gets handle; the handler's own result is returned.
            handler.handle(action, attributes)
        }
        is CardActionHandler -> {
            handler.handleCardAction(action, cardModel, viewModel, viewReferenceId, actionFactory, attributes)
        }
        is PririMexActionHandler -> {
            handleFilterDynamicContent(action, viewReferenceId, viewModel, handler, attributes)
        }
        null -> {
            ErrorLogDispatcher.dispatch(
                "Cardstack", "No handler for ${action.javaClass.name}", null
            )
            false
        }
        else -> {
            // Reached when a handler is registered for the class but implements none of the three
            // interfaces above.
            ErrorLogDispatcher.dispatch(
                "Cardstack", "No Registered CardActionHandler for ${action.javaClass.name}", null
            )
            false
        }
    }

    /**
     * Filter actions need a FilterAction, a PririMexViewModel and a filter dynamic content
     * context; any missing piece is logged and returns false.
     */
    private fun <ACTION, VM : BaseViewModel<*, ACTION>> handleFilterDynamicContent(
        action: CardAction,
        viewReferenceId: String,
        viewModel: VM,
        handler: PririMexActionHandler,
        attributes: CardStackAttributes
    ): Boolean {
        return if (action is FilterAction && viewModel is PririMexViewModel) {
            val filterDynamicContentContext = attributes.filterDynamicContentContext
            if (filterDynamicContentContext != null) {
                // The handler's boolean is returned unchanged.
                handler.handleCardAction(
                    action,
                    viewModel,
                    filterDynamicContentContext.pageOrigin,
                    viewReferenceId
                )
            } else {
                ErrorLogDispatcher.dispatch(
                    "Cardstack", "No FilterDynamicContentContext in ${CardStackAttributes::class.java.name}", null
                )
                false
            }
        } else {
            ErrorLogDispatcher.dispatch(
                "Cardstack", "No ${PririMexViewModel::class.qualifiedName} ViewModel or " +
                    "${FilterAction::class.qualifiedName} action", null
            )
            false
        }
    }
}
