package app.action2

import app.action.CardAction
import app.deeplink.AppPage

/**
 * Opens one groceries item of a merchant; merchantFlowType tells the quick-commerce flow apart.
 */
data class OpenGroceriesItemDetailsAction(
    val itemId: String,
    val merchantId: String?,
    val merchantFlowType: String? = null,
    val categoryName: String? = null,
    val contextTitle: String? = null
) : CardAction {
    override val actionType: String = AppPage.GroceriesItemDetails.path
}
