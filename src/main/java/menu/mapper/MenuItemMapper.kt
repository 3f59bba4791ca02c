/*
 * Converts a GroceriesAisleItemUiModel into the database MenuItemModel. mapFrom builds the
 * MenuItemEntity itself and hands complements, complement options, scale prices and the selling
 * option to the private helpers. Each complement holder pairs one complement entity with its
 * option entities, and the options are linked to the complement through the complement's code.
 * Every nested complement and option entity gets an empty image URL and enabled = true. The
 * category id and the complement item id are always empty strings.
 */
package menu.mapper

import app.groceries.aisle2.DiscoveryComplementOptionUiModel
import app.groceries.aisle2.DiscoveryComplementUiModel
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.aisle2.SellingOptionsUiModel
import app.util.toIntOrZero
import app.util.orZero
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import java.math.BigDecimal

class MenuItemMapper : MenuItemModelMapper {

    /**
     * A null complement list produces an empty list, never null. Complements keep their source
     * order.
     */
    private fun mapComplements(
        complements: List<DiscoveryComplementUiModel>?,
        itemId: String
    ): List<MenuItemComplementHolderEntity> {
        return complements?.let {
            it.map { itemWithComplement ->
                MenuItemComplementHolderEntity().apply {
                    menuItemComplementEntity = mapComplement(itemWithComplement, itemId)
                    // The complement's code is passed as the parent id, so the options are keyed
                    // to the same value that mapComplement uses in both of its id positions.
                    menuItemComplementOptions = mapComplementOptions(
                        itemWithComplement.complementOptions,
                        itemWithComplement.code
                    )
                }
            }
        } ?: emptyList()
    }

    private fun mapComplement(itemComplement: DiscoveryComplementUiModel, itemId: String): MenuItemComplementEntity {
        // The code fills both the first and the third positions. The range's first and last
        // values, for example 0 and 3 for 0..3, go into the two positions after the name.
        return MenuItemComplementEntity(
            itemComplement.code,
            itemId,
            itemComplement.code,
            itemComplement.name,
            itemComplement.range.first,
            itemComplement.range.last,
            imageUrl = "",
            enabled = true
        )
    }

    private fun mapComplementOptions(
        itemComplementOption: List<DiscoveryComplementOptionUiModel>,
        menuItemComplementId: String
    ): List<MenuItemComplementOptionEntity> {
        return itemComplementOption.map {
            // addition is always ZERO and availabilityInventory is always null, whatever the
            // source option carries. Only code, description, details and unitPrice are copied.
            MenuItemComplementOptionEntity(
                it.code,
                menuItemComplementId,
                it.code,
                it.description,
                it.details,
                it.unitPrice,
                imageUrl = "",
                enabled = true,
                addition = BigDecimal.ZERO,
                availabilityInventory = null
            )
        }
    }

    private fun mapScalePrices(uiModel: GroceriesAisleItemUiModel?): List<ScalePricesEntity> {
        // Only the first scale price is kept. A null model, a null list or an empty list yields an
        // empty list.
        return uiModel?.scalePrices?.firstOrNull()?.let {
            // The id concatenates itemId and code, so itemId "A1" with code "42" gives "A142".
            // minQuantity and price pass through toIntOrZero and orZero before they are stored.
            val scalePricesEntity = ScalePricesEntity(
                uiModel.itemId + uiModel.code,
                uiModel.menuItemId.orEmpty(),
                it.minQuantity.toIntOrZero(),
                it.price.orZero(),
                it.promotionalPrice
            )
            listOf(scalePricesEntity)
        } ?: listOf()
    }

    /**
     * A null selling option maps to null. Otherwise increment, min and availableUnits are copied.
     */
    private fun mapSellingOption(sellingOption: SellingOptionsUiModel?): SellingOptionsEntity? {
        return sellingOption?.let {
            SellingOptionsEntity(
                increment = it.increment,
                min = it.min,
                availableUnits = it.availableUnits
            )
        }
    }

    override fun mapFrom(from: GroceriesAisleItemUiModel): MenuItemModel {
        return MenuItemModel().apply {

            // Every mapped item is stored with the same empty category id.
            val categoryId = ""

            // sortIndex is 0, logoUrl is empty, stickers is empty and additionalDetails is null
            // for every item. unitPrice comes from unitPrice, not from realUnitPrice.
            menuItemEntity = MenuItemEntity(
                itemId = from.itemId.orEmpty(),
                categoryId = categoryId,
                id = from.menuItemId,
                code = from.code,
                details = from.description,
                additionalDetails = null,
                imageUrl = from.imageUrl,
                needChoices = from.needChoices,
                unitPrice = from.unitPrice,
                unitOriginalPrice = from.unitOriginalPrice,
                unitMinPrice = from.unitMinPrice,
                sortIndex = 0,
                logoUrl = "",
                restaurantUuid = from.restaurantUuid,
                unitPromotionalPrice = from.unitPromotionalPrice,
                minimumPromotionalPrice = from.minimumPromotionalPrice,
                tags = from.tags,
                stickers = emptyList(),
                sellingOption = mapSellingOption(from.sellingOptionsUiModel)
            )
            // Complements are linked to an empty item id, not to menuItemId.
            menuItemComplements = mapComplements(from.complements, "")
            // At most one scale price entity is stored per item.
            scalePrices = mapScalePrices(from)
        }
    }
}
