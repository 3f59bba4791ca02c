/*
 * Contract for building one menu header card, or an error result, from a card id and the merchant
 * context.
 */
package groceries.menu

import app.order.commerce.CommerceType
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model.MerchantModel

internal interface MenuHeaderCardModelFactory {
    suspend fun create(cardId: String, merchantModel: MerchantModel, shoppingListQuantity: Int, merchantFlowType: CommerceType): MerchantMenuAnalytics
}
