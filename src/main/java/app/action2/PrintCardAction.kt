package app.action2

import analytics11.ProviderType
import app.action.CardAction

/**
 * Reports that a card's content was shown: which content, at which position, with which action,
 * to the given analytics providers. It opens nothing.
 */
data class PrintCardAction(
    val contentId: String,
    val contentPosition: Int,
    val contentActionScheme: String,
    val provider: List<ProviderType>
) : CardAction {
    override val actionType: String = DefaultAction.ACTION_TYPE_DEFAULT
}
