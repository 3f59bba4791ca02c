/*
 * Adds a handler method that takes a card action with stack attributes and reports whether it was
 * handled.
 */
package app.action.handler

import app.action.CardAction
import app.catalog.context.CardStackAttributes

interface ActionHandler2 : ActionHandler {
    fun handle(action: CardAction, attributes: CardStackAttributes): Boolean
}
