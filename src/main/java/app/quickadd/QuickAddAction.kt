/*
 * Card action that bundles quick-add content, a card id and a quantity (default 1) with an
 * optional click listener.
 */
package app.quickadd

import app.action.CardAction

data class QuickAddAction(val quickAddContent: QuickAddContent, val cardId: String, val quantity: Int = 1, val clickQuickAddListener: ClickListener? = null) : CardAction {
    override val actionType: String = "default"
}
