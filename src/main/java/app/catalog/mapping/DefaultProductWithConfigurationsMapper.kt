/*
 * Turns a catalog item's details into the grocery item detail UI model, deriving prices, labels,
 * tags and icons. mapFrom is the single entry point: it picks the weight and unit selling options,
 * then asks the private helpers for each derived field. Several helpers suspend because they
 * consult remote config or a feature flag, and their answers decide whether the fresh, frosty and
 * restriction data appear. Dish classification lists are built by appending NATURAL or FROSTY
 * cooling types to the caller's configuration before mapping them to UI models.
 */
package app.catalog.mapping

import app.basket.state.BasketSnapshot
import app.binding.providers.GroceriesFeatureFlagService2
import app.binding.providers.GroceriesRemoteConfigService
import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.DishClassificationConfigurationModel
import app.catalog3.ProductCoolingType
import app.catalog3.ProductTagsModel
import app.catalog3.ScalePricesModel
import app.common.orFalse
import app.dish.detail.filterDietaryRestrictions
import app.dish.detail.filterDishClassifications
import app.payment2.ImageUrlType
import app.resources.ids9.GroceriesStringKeys
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import alrenix.GroceriesItemDetailUiModel
import alrenix.ScalePrices
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import dish.ui.RoundIconUiModel
import menu.ClassificationMapper
import menu.DishClassificationMapper
import sytevex.unittype.UnitTypeLabelMapper
import util.numeric.orZero
import util.numeric.toIntOrZero
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds no mutable state, so each mapFrom call depends only on its arguments and on what the
 * injected services return at that moment.
 */
internal class DefaultProductWithConfigurationsMapper(
    private val stringResourceProvider: StringResolver,
    private val babel: FlavorConfig,
    private val groceriesRemoteConfigService: GroceriesRemoteConfigService,
    private val catalogItemRemoteConfigService: BasketSnapshot,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService2,
    private val dishClassificationToUiModelMapper: DishClassificationMapper,
    private val dishDietaryRestrictionsConfigToUiModelMapper: ClassificationMapper,
    private val unitTypeToObservation: UnitTypeLabelMapper,
) : ProductWithConfigurationsMapper {

    /**
     * Returns a new list with a NATURAL entry appended and leaves the caller's list untouched, so
     * the same input can later be extended with FROSTY separately.
     */
    private fun addNaturalDishConfiguration(
        listDishConfiguration: List<DishClassificationConfigurationModel>,
    ) = listDishConfiguration.plusElement(DishClassificationConfigurationModel(ProductCoolingType.NATURAL))

    /**
     * A null classification list yields an empty icon list, and so does a list whose matched
     * entries have no icon.
     */
    private fun collectClassificationIcons(
        dishClassificationList: List<DishConfigurationUiModel>?,
        productTags: List<ProductTagsModel>,
    ) = dishClassificationList
        ?.let { productTags.filterDishClassifications(it) }
        ?.mapNotNull { dish -> dish.icon }
        ?: emptyList()

    /**
     * The mapped list always includes NATURAL in addition to the caller's configurations.
     */
    private fun mapDishClassifications(
        listDishConfiguration: List<DishClassificationConfigurationModel>,
    ) = dishClassificationToUiModelMapper.mapDishClassifications(
        addNaturalDishConfiguration(listDishConfiguration),
    )

    /**
     * When confirm() is false, the result is null, and mapFrom treats that as having no dietary
     * restrictions.
     */
    private suspend fun getDishDietaryRestrictionConfigList() =
        if (catalogItemRemoteConfigService.confirm()) {
            dishDietaryRestrictionsConfigToUiModelMapper.mapClassifications(
                catalogItemRemoteConfigService.offers,
            )
        } else {
            null
        }

    /**
     * FROSTY is only added when the feature flag is on. A null result makes shouldShowFrostyTag
     * return false.
     */
    private suspend fun getFrostyClassification(
        listDishConfiguration: List<DishClassificationConfigurationModel>,
    ) = if (groceriesFeatureFlagService.isFeatureEnabled()) {
        val updatedDishConfigurationList =
            listDishConfiguration.plusElement(DishClassificationConfigurationModel(ProductCoolingType.FROSTY))
        dishClassificationToUiModelMapper
            .mapDishClassifications(updatedDishConfigurationList)
    } else {
        null
    }

    /**
     * Merges the product's dietary restriction icons with its classification icons, in that order,
     * and marks each icon to show its description. If restrictionsList is null, the classification
     * icons are dropped as well and the result is empty. mapFrom always passes a non-null list.
     */
    private fun mapRestrictionIcons(
        restrictionsList: List<DishDietaryRestrictionConfigurationUiModel>?,
        listDishConfiguration: List<DishClassificationConfigurationModel>,
        productTagsModel: List<ProductTagsModel>,
    ): List<RoundIconUiModel> {
        val restrictionIcons = restrictionsList?.let { productTagsModel.filterDietaryRestrictions(it) }
            ?.mapNotNull { restriction -> restriction.icon }
        val icons = restrictionIcons?.plus(
            collectClassificationIcons(
                mapDishClassifications(listDishConfiguration),
                productTagsModel,
            ),
        )
        return icons?.map { icon -> icon.copy(shouldShowDescription = true) } ?: emptyList()
    }

    /**
     * The second argument only selects which string key to use. The result is null when the item
     * is not low on stock.
     */
    private fun getLowStockLabel(isLowStock: Boolean, shouldShowFreshTag: Boolean) =
        if (isLowStock) {
            if (shouldShowFreshTag) {
                stringResourceProvider.getString(GroceriesStringKeys.lowStockWithFreshTag)
            } else {
                stringResourceProvider.getString(GroceriesStringKeys.lowStockWithoutFreshTag)
            }
        } else {
            null
        }

    /**
     * Within mapFrom, hasComponentSellingOption means both a weight and a unit option exist. The
     * list then has at least two entries and findWeightSellingOption returns a WEIGHT option, so
     * the label is for WEIGHT.
     */
    private fun getSellingUnitLabel(hasComponentSellingOption: Boolean, sellingOptions: List<SellingOptionsModel>): String {
        val unitType = if (hasComponentSellingOption) {
            val weightSellingOption = findWeightSellingOption(sellingOptions)
            if (weightSellingOption?.unitType == UnitType.WEIGHT) {
                UnitType.WEIGHT
            } else {
                UnitType.UNIT
            }
        } else {
            UnitType.UNIT
        }

        return unitTypeToObservation.toLabel(unitType)
    }

    /**
     * A single option is returned whatever its unit type. With two or more options, the first
     * WEIGHT option is returned, or null if there is none. For example, [UNIT] gives that UNIT
     * option, while [UNIT, UNIT] gives null.
     */
    private fun findWeightSellingOption(sellingOptions: List<SellingOptionsModel>): SellingOptionsModel? {
        if (sellingOptions.isEmpty()) {
            return null
        } else if (sellingOptions.size == 1) {
            return sellingOptions.firstOrNull()
        }

        return sellingOptions.firstOrNull { it.unitType == UnitType.WEIGHT }
    }

    /**
     * A null receiver gives null. Otherwise the model's values are copied and the two price fields
     * are formatted with babel.locale.
     */
    private fun ScalePricesModel?.toScalePrices() = this?.let {
        ScalePrices(
            defaultPrice = this.defaultPrice,
            defaultPromotionalPrice = defaultPromotionalPrice,
            minQuantity = minQuantity,
            price = price,
            priceFormatted = Prices.format(price, locale = babel.locale),
            promotionalPrice = promotionalPrice,
            promotionalPriceFormatted = Prices.format(promotionalPrice, locale = babel.locale),
        )
    }

    /**
     * True when there are scale prices, unless a unit promotional price exists that is not higher
     * than the first scale price. For example, a scale price of 4.50 against a promotional price
     * of 5.00 shows the info, but 5.00 against 5.00 hides it. A null first scale price counts as
     * zero.
     */
    private fun shouldShowAtacarejoInfo(from: CatalogItemDetailsModel): Boolean {
        var shouldShowAtacarejo = hasScalePrices(from)
        if (shouldShowAtacarejo) {
            if (hasUnitPromotionalPrice(from)) {
                val scalePrice = (from.scalePrices?.firstOrNull()?.price).orZero()
                // The not-null assertion holds because hasUnitPromotionalPrice just checked this
                // field.
                shouldShowAtacarejo = scalePrice < from.unitPromotionalPrice!!
            }
        }

        return shouldShowAtacarejo
    }

    private fun shouldShowFrostyTag(
        dishClassificationList: List<DishConfigurationUiModel>?,
        catalogItemDetailsModel: CatalogItemDetailsModel,
        shouldShowFreshTag: Boolean,
    ): Boolean {
        // An item counts as frosty only if one of its product tags matches a classification whose
        // id name is FROSTY. The frosty tag is also suppressed whenever the fresh tag is shown.
        val isFrostyItem = dishClassificationList
            ?.let { catalogItemDetailsModel.productTags.filterDishClassifications(it) }
            ?.filter { dish -> dish.id.name == "FROSTY" }?.isNotEmpty()

        return isFrostyItem.orFalse() && !shouldShowFreshTag
    }
    private fun hasUnitPromotionalPrice(from: CatalogItemDetailsModel): Boolean =
        from.unitPromotionalPrice != null

    private fun hasScalePrices(from: CatalogItemDetailsModel): Boolean =
        !from.scalePrices.isNullOrEmpty()

    /**
     * The remote config is only queried for items tagged QUALITY_CONTROL_FLV. Other items return
     * false without a network or config lookup.
     */
    private suspend fun isQualityControlFlavor(tags: List<String>) =
        if (tags.contains("QUALITY_CONTROL_FLV")) {
            groceriesRemoteConfigService.getGroceriesFreshItemGuaranteeTagEnabled()
        } else {
            false
        }

    // unitPrice * 1000 / minWeight, or zero when there is no minimum weight
    fun calculateWeightPrice2(unitPrice: BigDecimal, minWeight: Int?): BigDecimal {
        // The result keeps the scale of unitPrice, rounding half-even. For example, 2.50 and 250
        // give 2500.00 / 250 = 10.00.
        return if (minWeight != null) {
            val quantityPrice = unitPrice.multiply(BigDecimal(1000))
            quantityPrice.divide(BigDecimal(minWeight), RoundingMode.HALF_EVEN)
        } else {
            BigDecimal.ZERO
        }
    }

    @Suppress("MagicNumber")
    override suspend fun mapFrom(
        from: CatalogItemDetailsModel,
        lowStockModel: String,
        listDishConfiguration: List<DishClassificationConfigurationModel>,
        dishClassificationList: List<DishConfigurationUiModel>?,
        hasMultiSellingOptionsItems: Boolean,
    ): GroceriesItemDetailUiModel = from.run {
        // Each lookup takes the first option of that unit type, so a duplicate unit type after the
        // first one is ignored.
        val weightSellingOption = sellingOptions.firstOrNull { it.unitType == UnitType.WEIGHT }
        val unitSellingOption = sellingOptions.firstOrNull { it.unitType == UnitType.UNIT }

        // This value feeds both the low-stock label and the frosty suppression. showFreshItemTag
        // below calls isQualityControlFlavor again rather than reusing it.
        val isQCFlavor = isQualityControlFlavor(tags)
        // A disabled or unavailable restriction config becomes an empty list, so
        // mapRestrictionIcons still returns classification icons.
        val dishDietaryRestrictionsList = getDishDietaryRestrictionConfigList()
            ?: emptyList()
        // lowStockModel is compared as a tag string against the item's tags.
        val isLowStock = from.tags.contains(lowStockModel)
        // Both kinds of option must be present. A weight-only item leaves this false even though
        // hasWeightSellingOption is true.
        val hasComponentSellingOption = weightSellingOption != null && unitSellingOption != null

        // minWeight and increment fall back to "0" when there is no weight option. weightPrice is
        // zero in that case, because calculateWeightPrice2 gets a null minimum.
        GroceriesItemDetailUiModel(
            merchantUuid = merchantUuid,
            menuCategoryId = menuCategoryId,
            uuid = menuItemId,
            code = code,
            name = description ?: "",
            description = details ?: "",
            minWeight = "${weightSellingOption?.min.toIntOrZero()}",
            increment = "${weightSellingOption?.increment.toIntOrZero()}",
            itemWeight = details ?: "",
            unitPriceFormat = Prices.format(realUnitPrice, locale = babel.locale),
            unitPrice = realUnitPrice,
            weightPriceFormat = Prices.format(
                calculateWeightPrice2(realUnitPrice, weightSellingOption?.min),
                locale = babel.locale,
            ),
            imageType = ImageUrlType.DishUrl(logoUrl),
            imageTypeList = logoUrls?.map { ImageUrlType.DishUrl(it) },
            hasWeightSellingOption = weightSellingOption != null,
            observation = getSellingUnitLabel(hasComponentSellingOption, sellingOptions),
            weightPrice = calculateWeightPrice2(realUnitPrice, weightSellingOption?.min),
            sellingOptions = sellingOptions,
            selectedSellingOption = findWeightSellingOption(sellingOptions),
            isAddedToBag = false,
            originalPrice = originalPrice,
            originalPriceFormat = Prices.format(originalPrice, locale = babel.locale),
            unitPromotionalPrice = unitPromotionalPrice,
            unitPromotionalPriceFormat = Prices.format(unitPromotionalPrice, locale = babel.locale),
            tags = tags,
            isPromotion = isPromotion,
            negativeDiscountPercentage = negativeDiscountPercentage,
            isLowStock = isLowStock,
            lowStockAwareness = getLowStockLabel(isLowStock, isQCFlavor),
            longDescription = longDescription,
            hasComponentSellingOption = hasComponentSellingOption,
            showFreshItemTag = isQualityControlFlavor(tags),
            showFrostyTag = shouldShowFrostyTag(
                getFrostyClassification(listDishConfiguration),
                from,
                isQCFlavor,
            ),
            scalePrices = scalePrices?.firstOrNull().toScalePrices(),
            shouldShowAtacarejoInfo = shouldShowAtacarejoInfo(from),
            infoTagList = mapRestrictionIcons(
                restrictionsList = dishDietaryRestrictionsList,
                listDishConfiguration = listDishConfiguration,
                productTagsModel = productTags,
            ),
            complements = complements,
            hasMultiSellingOptionsItems = hasMultiSellingOptionsItems,
        )
    }
}
