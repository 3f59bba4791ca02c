/*
 * Builds a titled catalog section from catalog item details, turning each item into an
 * AlreNixDetail for display. Most fields are copied across, missing names and codes become empty
 * strings, and the merchant locale and aisle type are set on every item. Only the first selling
 * option and first scale-price entry are used, and each item gets two derived flags: whether scale
 * pricing should be shown and whether the injected tag matcher matches its product tags.
 */
package app.catalog.mapping

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.ScalePricesModel
import app.catalog3.ProductTagsModel
import app.model.ProductTagsMatcher
import alrenix.AlreNixDetail
import alrenix.AlreNixScale
import alrenix.AlreNixScalesPrices
import alrenix.AlreNixSection
import java.util.Locale
import util.numeric.orZero

class CatalogSectionMapper(private val containsFrostyTag: ProductTagsMatcher) : SectionMapper {

    override fun toSectionModel(
        from: List<CatalogItemDetailsModel>,
        sectionTitle: String,
        locale: Locale,
        sectionSubTitle: String,
        aisleType: String?,
    ): AlreNixSection =
        AlreNixSection(
            sectionTitle = sectionTitle,
            sectionSubTitle = sectionSubTitle,
            crossItemsDetails = toProductUiModels(from, locale, aisleType)
        )

    private fun toProductUiModels(
        catalogItemsModel: List<CatalogItemDetailsModel>,
        locale: Locale,
        aisleType: String?
    ): List<AlreNixDetail> {
        // sellingOptions.first() throws NoSuchElementException for an item with no selling
        // options, so every item passed here needs at least one.
        return catalogItemsModel.map { from ->
            AlreNixDetail(
                merchantUuid = from.merchantUuid,
                itemId = from.code,
                itemCode = from.menuItemId.orEmpty(),
                name = from.description.orEmpty(),
                imageUrl = from.logoUrl,
                description = from.details.orEmpty(),
                originalPrice = from.originalPrice,
                price = from.unitPrice,
                merchantLocale = locale,
                negativeDiscountPercentageModel = from.negativeDiscountPercentage.toString(),
                needChoices = from.needChoices,
                unitOriginalPrice = from.unitOriginalPrice,
                unitMinPrice = from.unitMinPrice,
                promotionalPrice = from.unitPromotionalPrice,
                tags = from.tags,
                minimumPromotionalPrice = from.minimumPromotionalPrice,
                sellingOption = from.sellingOptions.first(),
                selectedSellingOption = from.selectedSellingOption,
                observation = from.observation,
                minSellingOptions = from.sellingOptions.first().min,
                aisleType = aisleType,
                categoryName = from.categoryName,
                categoryCode = from.categoryCode,
                scalePrices = toScalePricesUiModel(from.scalePrices?.firstOrNull()),
                shouldShowAtacarejoInfo = from.isScalePriceApplicable(),
                isFrosty = containsFrostyTag.matches(from.productTags.toProductTagModels())
            )
        }
    }

    /**
     * Copies each tag entry, group and tags, into a new ProductTagsModel for the matcher.
     */
    private fun List<app.catalog3.ProductTagsModel>.toProductTagModels(): List<ProductTagsModel> {
        return map { ProductTagsModel(it.group, it.tags) }
    }

    /**
     * Returns null when the item has no scale prices, otherwise wraps the default prices and a
     * single scale built from the same model.
     */
    private fun toScalePricesUiModel(scalePricesModel: ScalePricesModel?): AlreNixScalesPrices? {
        with(scalePricesModel) {
            return if (this != null) AlreNixScalesPrices(
                defaultPrice = defaultPrice,
                defaultPromotionalPrice = defaultPromotionalPrice,
                scales = toScaleItems(this)
            )
            else null
        }
    }

    /**
     * The result always holds exactly one scale, taken from the model's minQuantity, price and
     * promotionalPrice.
     */
    private fun toScaleItems(scalePricesModel: ScalePricesModel): List<AlreNixScale> =
        scalePricesModel.run {
            listOf(
                AlreNixScale(
                    minQuantity = minQuantity,
                    price = price,
                    promotionalPrice = promotionalPrice
                )
            )
        }

    private fun CatalogItemDetailsModel.isScalePriceApplicable(): Boolean {
        // With scale prices present, the first scale price (0 when null) is compared with the
        // promotional unit price if one exists, else with unitPrice when an original price exists;
        // a scale price of 8 against a promotional price of 9 gives true, against 7 gives false.
        // Scale prices with neither price fall to the third branch and give true; no scale prices
        // give false.
        return when {
            hasScalePrices() && hasUnitPrice() -> scalePrices?.first()?.price.orZero() < unitPromotionalPrice!!
            hasScalePrices() && hasOriginalPrice() -> scalePrices?.first()?.price.orZero() < unitPrice!!
            !scalePrices.isNullOrEmpty() -> true
            else -> false
        }
    }

    private fun CatalogItemDetailsModel.hasOriginalPrice() =
        originalPrice != null

    private fun CatalogItemDetailsModel.hasUnitPrice() =
        unitPromotionalPrice != null

    private fun CatalogItemDetailsModel.hasScalePrices() =
        !scalePrices.isNullOrEmpty()
}
