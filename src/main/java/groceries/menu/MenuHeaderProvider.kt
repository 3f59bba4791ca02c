/*
 * Contract for building the complete merchant menu header model from the merchant, the shopping
 * list quantity and the flow type.
 */
package groceries.menu

import app.order.commerce.CommerceType
import app.page.MerchantMenuHeaderModel
import merchant.model.MerchantModel

interface MenuHeaderProvider {
    suspend fun createMenuHeader(merchantModel: MerchantModel, shoppingListQuantity: Int, merchantFlowType: CommerceType): MerchantMenuHeaderModel
}
