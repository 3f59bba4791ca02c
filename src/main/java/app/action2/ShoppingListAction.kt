package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class ShoppingListAction(
    val identifier: String
) : CardAction {
    override val actionType: String
        get() = AppPage.ShoppingList.path
}
