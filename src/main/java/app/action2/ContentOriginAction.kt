package app.action2

import app.action.CardAction

/**
 * A tap on a content's author, reported with the content id, its action and where it came from.
 */
data class ContentOriginAction(
    val contentId: String,
    val actionScheme: String?,
    val origin: String
) : CardAction {
    override val actionType: String = DefaultAction.ACTION_TYPE_DEFAULT
}
