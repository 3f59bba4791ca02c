/*
 * Card action routed by the groceries categories page path; all four fields default to null, so it
 * can be built with no arguments.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenGroceriesCategoriesAction(
    val categoryId: String? = null,
    val merchantId: String? = null,
    val merchantFlowType: String? = null,
    val contextTitle: String? = null
) : CardAction {
    override val actionType: String = AppPage.GroceriesCategories.path
}
