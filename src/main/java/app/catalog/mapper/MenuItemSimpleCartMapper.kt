/*
 * Maps a stored menu item into an UpdatedCartItem for an item already in the cart, carrying only
 * prices, quantity, observation and selected complements. It follows the same path as the full
 * cart mapper: convert through MenuItemHelper, resolve quantities, then keep only the selected
 * complements and their selected options. The selling option is always set to UNIT, whatever the
 * item supports. There is no scale-price output.
 */
package app.catalog.mapper

import app.cart.ItemsModel.ItemModel.ComplementModel
import app.cart.ItemsModel.ItemModel.ComplementOptionModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import checkout.items.CartItemUpdater.UpdatedCartItem
import app.mapper.SelectedItemMapper
import app.merchant.ItemQuantities
import app.merchant.MenuItemHelper
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import java.math.BigDecimal

/**
 * Stateless; each mapItem call works only on its arguments.
 */
class MenuItemSimpleCartMapper : SelectedItemMapper {

    /**
     * Fills only the option's display and price fields plus the selected quantity; no ids or
     * availability are carried.
     */
    private fun MenuItemComplementOptionEntity.toComplementOptionModel(quantity: Int) = ComplementOptionModel(
        code = this.code,
        description = this.description,
        details = this.details,
        unitPrice = this.unitPrice,
        addition = this.addition,
        quantity = quantity,
        logoUrl = this.logoUrl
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
     * A complement appears only if its code is a selection key. Its options come from that key's
     * entry, so an empty entry gives an empty option list.
     */
    private fun List<MenuItemComplementHolderEntity>.buildComplements(
        selectedItemQuantities: Map<String, Map<String, Int>>
    ): List<ComplementModel> {
        // The output keeps the order of the menu item's complement list.
        return this
            .filter { it.menuItemComplementEntity.code in selectedItemQuantities.keys }
            .map { complementHolderEntity ->
                complementHolderEntity.menuItemComplementEntity.run {
                    // Only code, name and options are set. Within run, code and name are the
                    // complement entity's own fields.
                    ComplementModel(
                        code = code,
                        name = name,
                        options = complementHolderEntity
                            .buildSelectedOptions(selectedItemQuantities = selectedItemQuantities)
                    )
                }
            }
    }

    /**
     * The caller's observation is passed through as given, even when null.
     */
    override fun mapItem(
        from: MenuItemModel,
        observation: String?,
        quantities: ItemQuantities
    ): UpdatedCartItem {
        // The converted model is needed here because resolveQuantities takes it, not the raw
        // input.
        val menuItemFull = MenuItemHelper.convertMenuItemModel(entity = from)
        // From here on, quantity and selections are read from this resolved result.
        val itemQuantities = MenuItemHelper.resolveQuantities(
            itemQuantities = quantities,
            menuItemBaseModel = menuItemFull
        )

        // totalValue is unitPrice times the resolved quantity, without promotional price or
        // complement additions; for example, 8.00 with quantity 2 gives 16.00.
        return UpdatedCartItem(
                unitPrice = menuItemFull.menuItemEntity.unitPrice,
                unitPromotionalPrice = menuItemFull.menuItemEntity.unitPromotionalPrice,
                totalValue = menuItemFull.menuItemEntity.unitPrice.multiply(
                    BigDecimal.valueOf(
                        itemQuantities.quantity.toLong()
                    )
                ),
                quantity = itemQuantities.quantity,
                selectedSellingOption = UnitType.UNIT,
                observation = observation,
                complements = menuItemFull.menuItemComplements.buildComplements(
                    selectedItemQuantities = itemQuantities.selectedItemQuantities
                )
        )
    }
}
