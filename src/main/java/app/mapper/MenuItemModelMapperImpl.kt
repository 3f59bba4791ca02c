/*
 * Turns merchant details into menu item models for the database, one per menu item, in source
 * order. Each model gets an entity built from the item, one holder per complement that pairs the
 * complement entity with its garnish options, and at most one scale price. Options refer to their
 * complement through the complement code, and complements refer to their item through the item id.
 * Cart state starts cleared: quantity zero, not in the bag and not a best seller.
 */
package app.mapper

import app.merchant.cart.Garnish
import app.merchant.cart.ItemComplement
import app.merchant.cart.MenuItem2
import app.merchant.cart.MerchantDetails2
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import java.math.BigDecimal
import util.numeric.orZero
import util.numeric.toIntOrZero

class MenuItemModelMapperImpl : MenuItemModelMapper {

    /**
     * Builds one holder per complement, in order. The options get complement.code as their parent
     * id, the same value buildComplement stores as code, and that shared value links the two.
     */
    private fun buildComplements(
        complements: List<ItemComplement>,
        itemId: String
    ): List<MenuItemComplementHolderEntity> {
        return complements.map { complement ->
            MenuItemComplementHolderEntity().also {
                it.menuItemComplementEntity = buildComplement(
                    complement,
                    itemId
                )
                it.menuItemComplementOptions =
                    buildComplementOptions(
                        complement.garnishItems,
                        complement.code
                    )
            }
        }
    }

    /**
     * Both code and itemCode take the complement code, and resourceId ties the complement to its
     * parent menu item id. Title is blank and visibility is always true.
     */
    private fun buildComplement(complement: ItemComplement, itemId: String): MenuItemComplementEntity {
        return MenuItemComplementEntity(
                code = complement.code,
                resourceId = itemId,
                itemCode = complement.code,
                name = complement.name,
                min = complement.min,
                max = complement.max,
                title = "",
                visibility = true
            )
    }

    /**
     * Each garnish keeps its unitOriginalPrice, but unitPrice is fixed at zero and image and
     * restaurant are left empty. Description comes from the garnish's detail, and the name from
     * its description.
     */
    private fun buildComplementOptions(itemComplementOption: List<Garnish>, menuItemComplementId: String): List<MenuItemComplementOptionEntity> {
        return itemComplementOption.map { option ->
            MenuItemComplementOptionEntity(
                code = option.code,
                itemComplementId = menuItemComplementId,
                itemCode = option.code,
                name = option.description,
                description = option.detail,
                unitOriginalPrice = option.unitOriginalPrice,
                image = "",
                visibility = true,
                unitPrice = BigDecimal.ZERO,
                restaurantId = null
            )
        }
    }

    /**
     * code and itemCode both take item.id, while name takes item.code and title takes
     * item.details. Cart and catalog extras such as total price, instruction, files and bar code
     * start empty or null.
     */
    private fun buildMenuItemEntity(item: MenuItem2): MenuItemEntity {
        return MenuItemEntity(
            code = item.id,
            resourceId = "",
            itemCode = item.id,
            name = item.code,
            description = item.description,
            title = item.details,
            image = item.logoUrl,
            unitPrice = item.unitPrice,
            unitOriginalPrice = item.unitOriginalPrice,
            totalPrice = null,
            quantity = 0,
            instruction = "",
            visibility = "",
            logoUrl = null,
            internalCode = null,
            externalCode = null,
            leadTime = emptyList(),
            files = emptyList(),
            migratedId = null,
            isChoicesMandatory = item.needsChoices,
            barCode = null,
            isFreeItem = null,
            scalePrices = null
        )
    }

    /**
     * itemCode joins id and code, so id "12" and code "A" give "12A". resourceId keeps only the
     * id.
     */
    private fun buildScalePrices(item: MenuItem2): List<ScalePricesEntity> {
        // Only the first scale price of the item is mapped
        val model = item.scalePrices?.scales?.firstOrNull()
        // A null scalePrices, null scales or an empty scale list all give an empty list, never
        // null.
        return model?.let {
            listOf(
                ScalePricesEntity(
                    itemCode = item.id + item.code,
                    resourceId = item.id,
                    minQuantity = it.minQuantity.toIntOrZero(),
                    quantity = it.price.orZero(),
                    totalPrice = it.promotionalPrice
                )
            )
        } ?: emptyList()
    }

    /**
     * Builds a new model per item, so models share no state. The bag and best-seller flags are
     * always reset to false here.
     */
    override fun mapToMenuItems(from: MerchantDetails2): List<MenuItemModel> {

        return from.menuItems.map { menuItem ->
            MenuItemModel().apply {
                this.menuItemEntity =
                    buildMenuItemEntity(menuItem)
                this.menuItemComplements =
                    buildComplements(
                        menuItem.complements,
                        menuItem.id
                    )
                isAddedToBag = false
                isBestSeller = false
                scalePrices = buildScalePrices(menuItem)
            }
        }
    }
}
