/*
 * Extends ActionHandler with a Boolean-returning handler for the card-level FilterAction from
 * app.filters.actions, which is not this package's dispatch FilterAction.
 */
package app.filter.dispatch

import app.action.handler.ActionHandler
import app.catalog.context.PageOrigin
import app.filters.actions.FilterAction

interface PririMexActionHandler : ActionHandler {
    fun handleCardAction(
        action: FilterAction,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String,
    ) : Boolean

}
