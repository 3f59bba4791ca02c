/*
 * Turns stored menu item models into cart ItemModels, one per input and in input order. For each
 * model it seeds an ItemSelection from the stored quantity, has MenuItemHelper convert the model
 * and resolve the quantities, and then copies the entity fields and the resolved quantity into an
 * ItemModel. Complements come from the converted holders, filtered and filled using the resolved
 * selectedItemQuantities map. The same observation, category code and category name go on every
 * item.
 */
package app.catalog.mapper

import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.ComplementModel
import app.cart.ItemsModel.ItemModel.ComplementOptionModel
import app.mapper.MenuItemListMapper
import app.merchant.ItemQuantities as ItemSelection
import app.merchant.MenuItemHelper
import br.com.miretec.core.domain.model.groceries.model.SyteVexType
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import java.math.BigDecimal

class MenuItemModelMapper2 : MenuItemListMapper {

    override fun mapItems(
        menuItemModelList: List<MenuItemModel>,
        observation: String?,
        categoryCode: String?,
        categoryName: String?
    ): List<ItemModel> {
        // A stored quantity of zero or below starts the selection at 1; for example, 0 gives 1 and
        // 3 stays 3. The empty selectedItemQuantities here is only a seed, because the map used
        // later is the one returned by resolveQuantities.
        return menuItemModelList.map { model ->
            val initialSelection = ItemSelection(
                itemQuantity = model.quantity.takeIf { it > 0 } ?: 1,
                selectedItemQuantities = HashMap()
            )
            val convertedMenuItemModel = MenuItemHelper.convertMenuItemModel(model)
            val selection = MenuItemHelper.resolveQuantities(initialSelection, convertedMenuItemModel)

            // Nullable fields fall back: uuid uses id when menuItemId is null, and description and
            // tags become empty. totalValue is unitPrice times the resolved quantity, so 12.50 × 3
            // gives 37.50, while totalDiscounts copies discount without scaling it.
            // selectedSellingOption and minSellingOption read the unconverted model, and
            // minSellingOption is 0 when sellingOptions is null.
            ItemModel(
                uuid = convertedMenuItemModel.menuItemEntity.menuItemId ?: convertedMenuItemModel.menuItemEntity.id,
                code = convertedMenuItemModel.menuItemEntity.code,
                description = convertedMenuItemModel.menuItemEntity.description ?: "",
                imageUrl = convertedMenuItemModel.menuItemEntity.logoUrl,
                unitPrice = convertedMenuItemModel.menuItemEntity.unitPrice,
                unitOriginalPrice = convertedMenuItemModel.menuItemEntity.unitOriginalPrice,
                unitMinPrice = convertedMenuItemModel.menuItemEntity.unitMinPrice,
                quantity = selection.quantity,
                observation = observation,
                tags = convertedMenuItemModel.menuItemEntity.tags ?: emptyList(),
                discount = convertedMenuItemModel.menuItemEntity.discount,
                totalValue = convertedMenuItemModel.menuItemEntity.unitPrice.multiply(
                    BigDecimal.valueOf(selection.quantity.toLong())
                ),
                totalDiscounts = convertedMenuItemModel.menuItemEntity.discount,
                merchantUuid = convertedMenuItemModel.menuItemEntity.restaurantUuid,
                unitPromotionalPrice = convertedMenuItemModel.menuItemEntity.unitPromotionalPrice,
                minimumPromotionalPrice = convertedMenuItemModel.menuItemEntity.minimumPromotionalPrice,
                complements = buildComplements(
                    menuItemComplementHolders = convertedMenuItemModel.menuItemComplements,
                    selectedItemQuantities = selection.selectedItemQuantities
                ),
                isComplementChooseNeeded = convertedMenuItemModel.menuItemEntity.needChoices,
                categoryCode = categoryCode,
                categoryName = categoryName,
                selectedSellingOption = getSellingMode(model),
                minSellingOption = model.menuItemEntity.sellingOptions?.min ?: 0
            )
        }
    }

    /**
     * Keeps only the complements whose code is a key of selectedItemQuantities, in the holders'
     * order. A complement with no selection entry is left out of the item entirely.
     */
    private fun buildComplements(
        menuItemComplementHolders: List<MenuItemComplementHolderEntity>,
        selectedItemQuantities: Map<String, Map<String, Int>>
    ): List<ComplementModel> {
        return menuItemComplementHolders
            .filter {
                selectedItemQuantities.containsKey(it.menuItemComplementEntity.code)
            }
            .map { menuItemComplementHolder ->
                val complement = menuItemComplementHolder.menuItemComplementEntity

                ComplementModel(
                    id = complement.id,
                    itemId = complement.menuItemId,
                    code = complement.code,
                    name = complement.name,
                    min = complement.min,
                    max = complement.max,
                    availability = complement.availability,
                    isEnabled = complement.enabled,
                    options = buildComplementOptions(
                        menuItemComplementHolder,
                        selectedItemQuantities
                    )
                )
            }
    }

    /**
     * Every inner map of selectedItemQuantities is matched against this holder's options by option
     * code, and the outer complement key is not consulted. Each match becomes one option carrying
     * that entry's quantity. For example, {"C1": {"O1": 2}} with options O1 and O2 yields only O1,
     * with quantity 2.
     */
    private fun buildComplementOptions(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        selectedItemQuantities: Map<String, Map<String, Int>>
    ): List<ComplementOptionModel> {
        val complementOptions = mutableListOf<ComplementOptionModel>()

        selectedItemQuantities.forEach { (_, quantities) ->
            val itemOptions = mutableListOf<ComplementOptionModel>()

            quantities.forEach { (key, value) ->
                val menuItemComplements = menuItemComplementHolder.menuItemComplementOptions
                    .filter { it.code == key }

                // If several options share the matched code, each one produces its own entry with
                // the same quantity.
                val complementOptionModels = menuItemComplements.map { option ->
                    ComplementOptionModel(
                        id = option.id,
                        complementId = option.menuItemComplementId,
                        code = option.code,
                        description = option.description,
                        details = option.details,
                        unitPrice = option.unitPrice,
                        addition = option.addition,
                        quantity = value,
                        availability = option.availability,
                        logoUrl = option.logoUrl
                    )
                }

                itemOptions.addAll(complementOptionModels)
            }

            complementOptions.addAll(itemOptions)
        }

        return complementOptions
    }

    /**
     * Returns WEIGHT only when availableUnits contains the WEIGHT enum's name. A null
     * sellingOptions, a null availableUnits, or a list without that name gives UNIT.
     */
    private fun getSellingMode(itemModel: MenuItemModel) =
        if (
            itemModel.menuItemEntity.sellingOptions?.availableUnits?.contains(SyteVexType.WEIGHT.name) == true
        ) {
            ItemModel.SellingOptionsModel.UnitType.WEIGHT
        } else {
            ItemModel.SellingOptionsModel.UnitType.UNIT
        }
}
