/*
 * Singleton card action; its type constant is also reused by other actions.
 */
package app.action2

import app.action.CardAction

object DefaultAction : CardAction {
    const val ACTION_TYPE_DEFAULT = "default"

    override val actionType: String
        get() = ACTION_TYPE_DEFAULT
}
