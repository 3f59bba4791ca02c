/*
 * Converts MenuItemModel2 products into GroceriesAisleItemUiModel entries for the aisle screen.
 * mapProduct copies the scalar fields and delegates complements, complement choices, scale prices
 * and selling options to private helpers. The frozen flag comes from the injected tag matcher
 * applied to the product tags. Selling options collapse to a single UI option, either weight-based
 * or the unit default.
 */
package menu.mapper

import app.campaign4.PromoItemDiscountTags
import app.cart.ItemsModel.ItemModel.SellingOption.UnitType
import app.common.orTrue
import app.groceries.aisle2.DiscoveryComplementOptionUiModel
import app.groceries.aisle2.DiscoveryComplementUiModel
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.aisle2.ScalePriceUiModel
import app.groceries.aisle2.SellingOptionsUiModel
import app.groceries.model.ComplementChoice
import app.groceries.model.MenuItemComplement
import app.groceries.model.MenuItemModel2
import app.groceries.model.ScalePricesModel
import app.groceries.model.SellingOptionsModel
import app.model.ProductTagsMatcher

/**
 * The tag matcher is the only dependency. It is used solely to set isFrozenItem.
 */
class ProductUiMapper(private val containsFrostyTagMapper: ProductTagsMatcher) {

    /**
     * Uses 1 in the same two positions that weightSellingOption fills with incremental and
     * minimum, and lists only UNIT.
     */
    private fun defaultSellingOption(): SellingOptionsUiModel {
        return SellingOptionsUiModel(
            1,
            1,
            listOf(UnitType.UNIT.name)
        )
    }

    private fun weightSellingOption(sellingOptions: SellingOptionsModel): SellingOptionsUiModel {
        return SellingOptionsUiModel(
            sellingOptions.incremental,
            sellingOptions.minimum,
            listOf(UnitType.WEIGHT.name)
        )
    }

    /**
     * Null choices become an empty option list. The range is min..max inclusive, so min 1 and max
     * 3 give 1..3, and a min greater than max gives an empty range. description is always null.
     */
    private fun mapComplement(complementModel: MenuItemComplement): DiscoveryComplementUiModel {
        return DiscoveryComplementUiModel(
            code = complementModel.code,
            complementOptions = complementModel.choices?.map { mapComplementChoice(it) }
                .orEmpty(),
            name = complementModel.name,
            range = IntRange(complementModel.min, complementModel.max),
            description = null,
            availabilityInventory = complementModel.availability,
            enabled = complementModel.enabled.orTrue()
        )
    }

    /**
     * Copies every choice field one-to-one. Only enabled passes through orTrue.
     */
    private fun mapComplementChoice(complementChoiceModel: ComplementChoice): DiscoveryComplementOptionUiModel {
        return DiscoveryComplementOptionUiModel(
            code = complementChoiceModel.code,
            description = complementChoiceModel.description,
            details = complementChoiceModel.details,
            unitPrice = complementChoiceModel.unitPrice,
            availability = complementChoiceModel.availability,
            enabled = complementChoiceModel.enabled.orTrue(),
            addition = complementChoiceModel.addition,
            logoUrl = complementChoiceModel.logoUrl
        )
    }

    /**
     * Unlike the database mapper, a null list stays null. Every entry is kept, in order.
     */
    private fun mapScalePrices(scalePricesModel: List<ScalePricesModel>?): List<ScalePriceUiModel>? {
        return scalePricesModel?.map {
            ScalePriceUiModel(
                minQuantity = it.minQuantity,
                price = it.price,
                promotionalPrice = it.promotionalPrice
            )
        }
    }

    /**
     * The unit must equal "WEIGHT" exactly to get the weight option. For example, models [UNIT,
     * WEIGHT with incremental 100 and minimum 200] map to (100, 200, [WEIGHT]). A null list, or
     * one with no WEIGHT entry, yields (1, 1, [UNIT]).
     */
    private fun mapSellingOptionFor(unit: String, sellingOptions: SellingOptionsModel) =
        if (unit == "WEIGHT") weightSellingOption(sellingOptions) else defaultSellingOption()

    // Prefers a weight-based option; falls back to the unit default
    private fun mapSellingOptions(sellingOptions: List<SellingOptionsModel>?) =
        sellingOptions?.map { mapSellingOptionFor(it.availableUnits, it) }?.find { it.availableUnits.contains("WEIGHT") }
            ?: defaultSellingOption()

    /**
     * Several fields cross over. description takes details and details takes description.
     * unitPrice takes realUnitPrice, and realUnitPrice takes baseUnitPrice. discount takes
     * negativeDiscountPercentage, and minimumRegularUnitPrice takes discount. originalPrice feeds
     * both originalUnitPrice and productCustomOriginalPrice. quantity starts at 0,
     * unitOriginalPrice is always null, and null complements stay null.
     */
    fun mapProduct(
        from: MenuItemModel2, promotionTags: List<PromoItemDiscountTags>, restaurantUuid: String
    ): GroceriesAisleItemUiModel = GroceriesAisleItemUiModel(
        id = from.id,
        code = from.code,
        description = from.details.orEmpty(),
        imageUrl = from.logoUrl,
        details = from.description.orEmpty(),
        unitPrice = from.realUnitPrice,
        originalUnitPrice = from.originalPrice,
        discount = from.negativeDiscountPercentage,
        promotion = from.isPromotion,
        needChoices = from.isNeedChoices,
        quantity = 0,
        sellingOptionsUiModel = mapSellingOptions(from.sellingOption),
        realUnitPrice = from.baseUnitPrice,
        unitOriginalPrice = null,
        unitMinPrice = from.minUnitPrice,
        unitPromotionalPrice = from.promotionalPrice,
        minimumPromotionalPrice = from.minPromotionalPrice,
        listTags = from.tags,
        minimumRegularUnitPrice = from.discount,
        restaurantUuid = restaurantUuid,
        productCustomOriginalPrice = from.originalPrice,
        complements = from.complements?.map { mapComplement(it) },
        promoItemDiscountTags = promotionTags,
        scalePrices = mapScalePrices(from.scalePrices),
        isFrozenItem = containsFrostyTagMapper.matches(from.productTags),
    )
}
