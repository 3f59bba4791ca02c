/*
 * Converts checkout items into cart ItemModel objects one to one, copying identity, prices,
 * quantity and image, and computing each line total. Fields the checkout item does not carry, such
 * as discounts, observation, promotional prices and complements, are left null or empty.
 */
package app.model

import app.cart.ItemsModel.ItemModel
import app.core.mapping.Mapper
import app.groceries.model.ShoppingListCheckoutItemModel

class OrderItemMapper : Mapper<List<ShoppingListCheckoutItemModel>, List<ItemModel>> {
    override fun mapFrom(from: List<ShoppingListCheckoutItemModel>): List<ItemModel> {
        return from.map {
            // totalValue is unitPrice times quantity as a BigDecimal; for example, 2.50 with
            // quantity 3 gives 7.50. A null description becomes an empty string.
            ItemModel(
                uuid = it.uuid,
                code = it.code,
                description = it.description.orEmpty(),
                observation = null,
                unitPrice = it.unitPrice,
                unitOriginalPrice = null,
                unitMinPrice = it.unitMinPrice,
                quantity = it.quantity,
                details = it.detail,
                totalValue = it.unitPrice * it.quantity.toBigDecimal(),
                totalDiscounts = null,
                discount = null,
                merchantUuid = it.merchantUuid,
                unitPromotionalPrice = null,
                minimumPromotionalPrice = null,
                categoryCode = null,
                complements = listOf(),
                isComplementChooseNeeded = it.isComplementChooseNeeded,
                tags = emptyList(),
                selectedSellingOption = null,
                imageUrl = it.logoUrl
            )
        }
    }
}
