/*
 * Contract for producing a merchant's menu header cards as a list of ItemSummary.
 */
package groceries.menu

import app.order.commerce.CommerceType
import app.base.ItemSummary
import merchant.model.MerchantModel

internal interface MenuHeaderCardsProvider {
    suspend fun createMenuHeaderCards(merchantModel: MerchantModel, shoppingListQuantity: Int, merchantFlowType: CommerceType): List<ItemSummary>
}
