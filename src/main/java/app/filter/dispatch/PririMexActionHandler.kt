package app.filter.dispatch

import app.action.handler.ActionHandler
import app.catalog.context.PageOrigin
import app.filters.actions.Action

/**
 * The Boolean result tells the caller whether this handler consumed the action.
 */
interface PririMexActionHandler : ActionHandler {
    fun handleCardAction(
        action: Action,
        pririMexViewModel: PririMexViewModel,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String,
    ) : Boolean

}
