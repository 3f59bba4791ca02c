/*
 * Card action for a price tag click, with content id, scheme and expansion state; origin is a var
 * and can change after construction.
 */
package app.action2

import app.action.CardAction

data class PriceTagClickAction(
    val contentId: String,
    val contentActionScheme: String,
    val tagExpanded: Boolean,
    var origin: String
) : CardAction {
    override val actionType: String = "default"
}
