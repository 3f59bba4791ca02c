package app.action2

import app.action.CardAction

/**
 * A tap on a content's text, reported with the content id. It opens nothing.
 */
data class ContentIdAction(
    val contentId: String
) : CardAction {
    override val actionType: String = DefaultAction.ACTION_TYPE_DEFAULT
}
