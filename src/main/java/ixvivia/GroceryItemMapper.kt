/*
 * Converts an aisle item UI model back into a cart ItemModel plus optional scale pricing. The
 * quantity is raised to at least 1, and the total is the unit price times that quantity. The unit
 * type depends on whether the selling options list WEIGHT, and only the first scale price, if any,
 * feeds the ScalePricesModel.
 */
package ixvivia

import app.cart.ItemsModel.ItemModel
import app.cart.OfflineItemsModel.ScalePricesModel
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.aisle2.ScalePriceUiModel
import app.merchant.ItemQuantities as ItemQuantity
import br.com.miretec.core.domain.model.groceries.model.SyteVexType
import category.mapping.UiStateMapper

class GroceryItemMapper : UiStateMapper {

    override fun mapToUiState(from: GroceriesAisleItemUiModel): Pair<ItemModel, ScalePricesModel?> {
        // A zero or negative quantity becomes 1, so an item with nothing in the cart is mapped as
        // one unit.
        val quantity = if (from.quantity > 0) from.quantity else 1
        val itemQuantity = ItemQuantity(quantity, HashMap())
        return ItemModel(
            uuid = from.menuItemId ?: from.id,
            code = from.code,
            description = from.description.orEmpty(),
            imageUrl = from.imageUrl,
            unitPrice = from.unitPrice,
            unitOriginalPrice = from.unitOriginalPrice,
            unitMinPrice = from.unitMinPrice,
            quantity = itemQuantity.quantity,
            observation = from.observation,
            tags = from.tags.orEmpty(),
            productTags = emptyList(),
            totalDiscounts = from.discount,
            totalValue = from.unitPrice.multiply(itemQuantity.quantity.toBigDecimal()),
            discount = from.discount,
            merchantUuid = from.restaurantUuid,
            unitPromotionalPrice = from.unitPromotionalPrice,
            minimumPromotionalPrice = from.minimumPromotionalPrice,
            complements = emptyList(),
            isComplementChooseNeeded = from.needChoices,
            categoryCode = from.categoryCode,
            categoryName = from.categoryName,
            selectedSellingOption = mapSellingMode(from),
            sellingOptions = from.sellingOptionsUiModel?.let {
                // When selling options exist, a single option is built from their increment and
                // minimum, with the same unit type as selectedSellingOption. Otherwise the list is
                // empty.
                listOf(ItemModel.SellingOptionsModel(it.increment, it.min, mapSellingMode(from)))
            }.orEmpty()
        ) to createScale(from,from.scalePrices?.firstOrNull())
    }

    /**
     * Always yields a one-element list, since only the first scale price is passed in.
     */
    private fun mapScales(scales:ScalePriceUiModel): List<ScalePricesModel.ScaleModel> {
        return listOf(
            ScalePricesModel.ScaleModel(
                minQuantity = scales.minQuantity,
                price = scales.price,
                promotionalPrice = scales.promotionalPrice
            )
        )
    }

    private fun mapSellingMode(uiModel: GroceriesAisleItemUiModel): ItemModel.SellingOptionsModel.UnitType {
        val availableUnits = uiModel.sellingOptionsUiModel?.availableUnits
        // Matches the constant's name string exactly. A null options object or list falls to UNIT,
        // as does a list without WEIGHT.
        return if (availableUnits?.contains(SyteVexType.WEIGHT.name) == true) {
            ItemModel.SellingOptionsModel.UnitType.WEIGHT
        } else {
            ItemModel.SellingOptionsModel.UnitType.UNIT
        }
    }

    private fun createScale(
        uiModel: GroceriesAisleItemUiModel,
        scalePrices: ScalePriceUiModel?
    ): ScalePricesModel? {
        // Without a scale price no ScalePricesModel is produced. When there is one, the default
        // prices come from the item's unit and promotional prices.
        return if (scalePrices != null) {
            ScalePricesModel(
                defaultPrice = uiModel.unitPrice,
                defaultPromotionalPrice = uiModel.unitPromotionalPrice,
                scales = mapScales(scalePrices)
            )
        } else {
            null
        }
    }

}
