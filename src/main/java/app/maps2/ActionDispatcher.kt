/*
 * Routes each help action to the handler registered under its identifier; unmatched actions are
 * silently ignored.
 */
package app.maps2

import app.order.help.ActionHandler
import app.order.help.HelpActionDispatcher
import app.order.help.HelpIdentifiable

class ActionDispatcher(
    private val actionSet: Set<@JvmSuppressWildcards ActionHandler<*>>
) : HelpActionDispatcher {

    @Suppress("UNCHECKED_CAST")
    private val actionHandlersByType: Map<String, ActionHandler<HelpIdentifiable>> by lazy {
        // Built on first dispatch; for duplicate identifiers associateBy keeps the last handler
        // iterated.
        actionSet.associateBy({ it.identifier }, { it }) as Map<String, ActionHandler<HelpIdentifiable>>
    }

    override fun dispatch(action: HelpIdentifiable) {
        val handler = actionHandlersByType[action.identifier]
        handler?.handle(action)
    }
}
