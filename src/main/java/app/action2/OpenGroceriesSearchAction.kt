package app.action2

import app.action.CardAction
import app.deeplink.AppPage

/**
 * Opens the groceries search of a merchant; merchantFlowType tells the quick-commerce flow apart.
 */
data class OpenGroceriesSearchAction(
    val merchantId: String,
    val supportsScheduledDelivery: Boolean,
    val merchantFlowType: String? = null,
    val contextTitle: String? = null
) : CardAction {
    override val actionType: String = AppPage.GroceriesSearch.path
}
