/*
 * Turns a stored menu item into a cart item model, paired with optional scale-pricing data.
 * mapFrom first converts the input with MenuItemHelper.convertMenuItemModel and resolves
 * quantities against the converted model. It then copies the item fields from the converted
 * entity. Complements are kept only when their code is a key of the resolved selection map, and
 * each complement keeps only the options named in its own entry. The scale-price part reads the
 * unconverted input and uses only its first scale-price entry.
 */
package app.catalog.mapper

import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.ComplementModel
import app.cart.ItemsModel.ItemModel.ComplementOptionModel
import app.cart.ItemsModel.ItemModel.ProductTagsModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.cart.OfflineItemsModel.ScalePricesModel
import app.cart.OfflineItemsModel.ScalePricesModel.ScaleModel
import app.mapper.CartItemMapper
import app.merchant.ItemQuantities
import app.merchant.MenuItemHelper
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import java.math.BigDecimal

/**
 * Holds no state, so every call depends only on its arguments and MenuItemHelper's results.
 */
class MenuItemCartMapper : CartItemMapper {

    /**
     * Positional constructor call: the argument order must match ComplementOptionModel's parameter
     * order, or values of matching types swap without a compile error. The quantity comes from the
     * selection map, not from the entity.
     */
    private fun MenuItemComplementOptionEntity.toComplementOptionModel(quantity: Int) = ComplementOptionModel(
        id,
        menuItemComplementId,
        availability,
        code,
        description,
        details,
        unitPrice,
        addition,
        quantity,
        logoUrl
    )

    // Options are matched by code against this complement's selected entry only.
    private fun MenuItemComplementHolderEntity.buildSelectedOptions(
        selectedItemQuantities: Map<String, Map<String, Int>>
    ): List<ComplementOptionModel> = selectedItemQuantities[menuItemComplementEntity.code].orEmpty()
        .toList()
        .flatMap { (selectedOptionCode, quantity) -> menuItemComplementOptions
            .filter { it.code == selectedOptionCode }
            .map { it.toComplementOptionModel(quantity) }
        }

    /**
     * Keeps only complements whose code is a selection key, so unselected complements never reach
     * the cart. Example: keys {"A"} with complements A and B gives only A. If A's entry is an
     * empty map, A still appears, with no options.
     */
    private fun List<MenuItemComplementHolderEntity>.buildComplements(
        selectedItemQuantities: Map<String, Map<String, Int>>
    ): List<ComplementModel> {
        // The output follows the complement list's order, not the map's iteration order.
        return this
            .filter { it.menuItemComplementEntity.code in selectedItemQuantities.keys }
            .map { complementHolderEntity ->
                complementHolderEntity.menuItemComplementEntity.run {
                    // Inside run the complement entity is the receiver, so id, code and the other
                    // bare names read from it; the holder must be named explicitly to reach its
                    // options.
                    ComplementModel(
                        id = id,
                        itemId = menuItemId,
                        code = code,
                        name = name,
                        min = min,
                        max = max,
                        availability = availability,
                        isEnabled = enabled,
                        options = complementHolderEntity
                            .buildSelectedOptions(selectedItemQuantities = selectedItemQuantities)
                    )
                }
            }
    }

    /**
     * A null tag list yields an empty list, never null.
     */
    private fun List<ProductTagsEntity>?.buildProductTags(): List<ProductTagsModel> =
        this?.map { productTagsEntity ->
            ProductTagsModel(productTagsEntity.group, productTagsEntity.tags)
        }.orEmpty()

    /**
     * Returns null when there is no scale-price entity. Otherwise the default prices come from the
     * item entity of the model passed in, which mapFrom gives as the unconverted input.
     */
    private fun buildScalePrice(menuItemModel: MenuItemModel, scalePricesEntity: ScalePricesEntity?) =
        scalePricesEntity?.let {
            ScalePricesModel(
                defaultPrice = menuItemModel.menuItemEntity.unitPrice,
                defaultPromotionalPrice = menuItemModel.menuItemEntity.unitPromotionalPrice,
                scales = listOf(scalePricesEntity.buildScalePriceItem())
            )
        }

    /**
     * Each call yields exactly one scale, so the model built above never holds more than one.
     */
    private fun ScalePricesEntity.buildScalePriceItem() = ScaleModel(
        minQuantity = minQuantity,
        price = price,
        promotionalPrice = promotionalPrice
    )

    override fun mapFrom(
        from: MenuItemModel,
        observation: String?,
        quantities: ItemQuantities,
        selectedSellingOption: UnitType?,
        minSellingOption: Int?,
        categoryName: String?,
        categoryCode: String?
    ): Pair<ItemModel, ScalePricesModel?> {
        // The later steps read from this converted model rather than from the raw input.
        val menuItemFull = MenuItemHelper.convertMenuItemModel(entity = from)
        // quantity and selectedItemQuantities below come from this result, not from the quantities
        // argument as given.
        val itemQuantities = MenuItemHelper.resolveQuantities(
            itemQuantities = quantities,
            menuItemBaseModel = menuItemFull
        )

        // totalValue is unitPrice times quantity and ignores discount, promotional price and
        // complement additions; for example, 12.50 with quantity 3 gives 37.50. totalDiscounts
        // copies the entity discount unchanged, and a null description becomes an empty string.
        return ItemModel(
                code = menuItemFull.menuItemEntity.code,
                description = menuItemFull.menuItemEntity.description.orEmpty(),
                discount = menuItemFull.menuItemEntity.discount,
                uuid = menuItemFull.menuItemEntity.menuItemId,
                imageUrl = menuItemFull.menuItemEntity.logoUrl,
                observation = observation,
                quantity = itemQuantities.quantity,
                productTags = menuItemFull.productTags.buildProductTags(),
                totalValue = menuItemFull.menuItemEntity.unitPrice.multiply(BigDecimal.valueOf(itemQuantities.quantity.toLong())),
                tags = menuItemFull.menuItemEntity.tags.orEmpty(),
                totalDiscounts = menuItemFull.menuItemEntity.discount,
                unitMinPrice = menuItemFull.menuItemEntity.unitMinPrice,
                unitPrice = menuItemFull.menuItemEntity.unitPrice,
                minimumPromotionalPrice = menuItemFull.menuItemEntity.minimumPromotionalPrice,
                unitPromotionalPrice = menuItemFull.menuItemEntity.unitPromotionalPrice,
                merchantUuid = menuItemFull.menuItemEntity.restaurantUuid,
                unitOriginalPrice = menuItemFull.menuItemEntity.unitOriginalPrice,
                isComplementChooseNeeded = menuItemFull.menuItemEntity.needChoices,
                categoryCode = categoryCode,
                categoryName = categoryName,
                complements = menuItemFull.menuItemComplements.buildComplements(
                    selectedItemQuantities = itemQuantities.selectedItemQuantities
                ),
                selectedSellingOption = selectedSellingOption,
                minSellingOption = minSellingOption) to buildScalePrice(
            from, from.scalePrices?.firstOrNull())
        }
}
