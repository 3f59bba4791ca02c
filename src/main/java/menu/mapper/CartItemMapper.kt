/*
 * Converts an aisle item UI model, together with the chosen quantities and selling option, into a
 * cart ItemModel. Most fields are copied directly. originalPrice is computed, promoDiscountTags
 * always starts empty, and the optional observation and minSellingOption pass through as
 * observation and incremental.
 */
package menu.mapper

import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.SellingOption.UnitType
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.merchant.ItemQuantities
import java.math.BigDecimal

/**
 * The class holds no state. sellingOption defaults to UNIT. unitPrice comes from realUnitPrice,
 * while discount is filled from originalUnitPrice rather than from a separate discount field.
 */
class CartItemMapper {

    /**
     * Quantity comes from quantities, and originalPrice uses quantities.quantity too; for a unit price of
     * 4.50 and quantities.quantity 3, originalPrice is 13.50.
     */
    fun toCartItem(
        from: GroceriesAisleItemUiModel,
        observation: String? = null,
        quantities: ItemQuantities,
        sellingOption: UnitType = UnitType.UNIT,
        minSellingOption: Int? = null
    ): ItemModel = ItemModel(
        id = from.menuItemId,
        code = from.code,
        details = from.description.orEmpty(),
        logoUrl = from.imageUrl,
        unitPrice = from.realUnitPrice,
        regularUnitPrice = from.unitOriginalPrice,
        minimumRegularUnitPrice = from.unitMinPrice,
        quantity = quantities.quantity,
        observation = observation,
        productTags = from.tags.orEmpty(),

        originalPrice = from.realUnitPrice.multiply(BigDecimal.valueOf(quantities.quantity.toLong())),
        originalUnitPrice = from.originalUnitPrice,
        restaurantId = from.restaurantUuid,

        promotionalPrice = from.unitPromotionalPrice,
        minimumPromotionalPrice = from.minimumPromotionalPrice,
        promoDiscountTags = emptyList(),
        needChoices = from.needChoices,
        discount = from.originalUnitPrice,
        unitType = sellingOption,
        incremental = minSellingOption
    )
}
