/*
 * Assembles the menu header in two steps. It builds the card list through MenuHeaderCardsProvider
 * and places it in a single DiscoverySectionModel keyed by the injected id, then adds header
 * content mapped from the merchant.
 */
package groceries.menu

import app.order.commerce.CommerceType
import app.page.MerchantMenuHeaderModel
import app.ui.model.DiscoverySectionModel
import grocery.menu.mapper.GroceriesMenuHeaderContentMapper
import merchant.model.MerchantModel

internal class MerchantMenuHeaderDefaultProvider (
    private val id: String,
    private val menuHeaderCardsProvider: MenuHeaderCardsProvider,
    private val groceriesMerchantMenuHeaderContentModelMapper: GroceriesMenuHeaderContentMapper
) : MenuHeaderProvider {

    override suspend fun createMenuHeader(merchantModel: MerchantModel, shoppingListQuantity: Int, merchantFlowType: CommerceType): MerchantMenuHeaderModel {
        // Cards are built before the header content, and an empty card list still produces exactly
        // one section.
        val cards = menuHeaderCardsProvider.createMenuHeaderCards(merchantModel, shoppingListQuantity, merchantFlowType)

        return MerchantMenuHeaderModel(
            sections = listOf(DiscoverySectionModel(id, null, cards)),
            headerContentModel = groceriesMerchantMenuHeaderContentModelMapper.mapFrom(merchantModel)
        )
    }
}
