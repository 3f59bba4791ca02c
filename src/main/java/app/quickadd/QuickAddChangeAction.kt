/*
 * Card action that carries quick-add content, a card id and a quantity that must be supplied.
 */
package app.quickadd

import app.action.CardAction

data class QuickAddChangeAction(val quickAddContent: QuickAddContent, val cardId: String, val quantity: Int) : CardAction {
    override val actionType: String = "default"
}
