/*
 * Rebuilds the cart's item list from initial checkout values. It creates a new ItemModel per item,
 * plus new product-tag, complement and complement-option models in place of the nested originals.
 * Fields without their own model, such as tags, are assigned as the same values the source holds.
 * Item order and count match the input, and an empty list gives an empty ItemsModel.
 */
package app.checkout.mapping

import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.ItemsModel.ItemModel

interface OrderMappers {
    fun toOrderModel(
        initialCheckoutValues: InitialCheckoutValuesModel
    ): ItemsModel {
        return ItemsModel(
            initialCheckoutValues.items.map {
                copyOrder(it)
            }
        )
    }

    /**
     * uuid, code and description are passed by position, so they must remain the first three
     * ItemModel parameters; all later arguments are named.
     */
    private fun copyOrder(it: ItemModel): ItemModel {
        return it.run {
            ItemModel(
                uuid,
                code,
                description,
                imageUrl = imageUrl,
                unitPrice = unitPrice,
                unitOriginalPrice = unitOriginalPrice,
                unitMinPrice = unitMinPrice,
                quantity = quantity,
                observation = observation,
                tags = tags,
                productTags = productTags.map { copyChoice(it) },
                totalDiscounts = totalDiscounts,
                totalValue = totalValue,
                discount = discount,
                merchantUuid = merchantUuid,
                unitPromotionalPrice = unitPromotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                complements = complements.map { copyItemGroup(it) },
                isComplementChooseNeeded = isComplementChooseNeeded,
                categoryCode = categoryCode,
                categoryName = categoryName,
                selectedSellingOption = selectedSellingOption,
                minSellingOption = minSellingOption
            )
        }
    }

    /**
     * Group and tags are reused as they are, so only the wrapper object is new.
     */
    private fun copyChoice(choice: ItemModel.ProductTagsModel) =
        ItemModel.ProductTagsModel(
            choice.group,
            choice.tags
        )


    /**
     * Each option is rebuilt through copyLineItem, keeping the original option order.
     */
    private fun copyItemGroup(itemGroup: ItemModel.ComplementModel) =
        itemGroup.run {
            ItemModel.ComplementModel(
                code = code,
                name = name,
                options = options.map { copyLineItem(it) }
            )
        }

    /**
     * All seven option fields are carried over unchanged.
     */
    private fun copyLineItem(lineItem: ItemModel.ComplementOptionModel) =
        lineItem.run {
            ItemModel.ComplementOptionModel(
                code = code,
                description = description,
                details = details,
                unitPrice = unitPrice,
                addition = addition,
                quantity = quantity,
                logoUrl = logoUrl
            )
        }
}
