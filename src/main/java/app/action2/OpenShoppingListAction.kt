/*
 * Shopping list action scoped to one required, non-null merchantId.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenShoppingListAction(val merchantId: String) : CardAction {
	override val actionType: String = AppPage.ShoppingList.path
}
