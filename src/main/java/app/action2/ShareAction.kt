package app.action2

import app.action.CardAction

/**
 * Shares a plain-text message through the system chooser, headed by title.
 */
data class ShareAction(
    val title: String?,
    val message: String
) : CardAction {
    override val actionType: String = DefaultAction.ACTION_TYPE_DEFAULT
}
