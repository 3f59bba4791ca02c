/*
 * Turns a catalog item and a chosen quantity into a cart item, copying prices and descriptive
 * fields, starting with no complements and leaving totals and discount null. The selling unit and
 * minimum selling option come from the first WEIGHT selling option, if there is one.
 */
package app.catalog.mapping

import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.catalog3.CatalogItemDetailsModel

class DefaultCartLineMapper : CartLineMapper {

    override fun toProductWithQuantity(from: CatalogItemDetailsModel, quantity: Int): ItemModel {
        with(from) {
            return ItemModel(
                uuid = id,
                code = code,
                description = description.orEmpty(),
                categoryName = categoryName,
                categoryCode = categoryCode,
                details = details,
                imageUrl = logoUrl,
                unitPrice = unitPrice,
                unitOriginalPrice = unitOriginalPrice,
                unitMinPrice = unitMinPrice,
                quantity=  quantity,
                observation = observation,
                tags = tags,
                productTags = from.toTagModels(),
                merchantUuid = merchantUuid,
                unitPromotionalPrice = dishUnitPromotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                complements = emptyList(),
                isComplementChooseNeeded = needChoices,
                totalDiscounts = null,
                totalValue = null,
                discount = null,
                selectedSellingOption = sellingOptions.findSellingUnit(),
                minSellingOption = sellingOptions.findWeightValue()
            )
        }
    }

    /**
     * Yields WEIGHT whenever a weight option exists, since the found option's unit type is WEIGHT
     * by construction, and UNIT otherwise.
     */
    private fun List<SellingOptionsModel>.findSellingUnit(): UnitType =
        findWeightOption()?.unitType ?: UnitType.UNIT

    private fun CatalogItemDetailsModel.toTagModels(): List<ItemModel.ProductTagsModel> =
        productTags.map { model -> ItemModel.ProductTagsModel(model.group, model.tags) }

    /**
     * The minimum of the weight option, or null when no weight option exists.
     */
    private fun List<SellingOptionsModel>.findWeightValue(): Int? =
        findWeightOption()?.min

    /**
     * find returns the first match, so with several weight options only the first counts.
     */
    private fun List<SellingOptionsModel>.findWeightOption(): SellingOptionsModel? =
        find { it.unitType == UnitType.WEIGHT }

}
