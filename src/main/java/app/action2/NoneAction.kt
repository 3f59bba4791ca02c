/*
 * Singleton card action whose type is the fixed string none.
 */
package app.action2

import app.action.CardAction

object NoneAction : CardAction {
    override val actionType: String
        get() = "none"
}
