/*
 * Converts menu item models into an AlreNixSection, with one AlreNixDetail per item in input
 * order. Each detail copies entity text and prices, gets the section title as its category name,
 * and maps selling options to SellingOptionsModel unit types. Scale pricing is built from the
 * first scale price only, and a flag records whether that price beats the current one. The
 * injected ProductTagsMatcher decides isFrosty from the item's product tags.
 */
package app.catalog.mapping

import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.catalog3.ProductTagsModel
import app.model.ProductTagsMatcher
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import br.com.miretec.database.model.MenuItemModel
import alrenix.AlreNixDetail
import alrenix.AlreNixScale
import alrenix.AlreNixScalesPrices
import alrenix.AlreNixSection
import util.numeric.orZero
import java.util.Locale

class MenuSectionMapper(
    private val containsFrostyTag: ProductTagsMatcher
) : MenuSectionFactory {

    override fun createSection(
        from: List<MenuItemModel>,
        sectionTitle: String,
        locale: Locale,
        aisleType: String?,
        categoryCode: String?
    ): AlreNixSection = AlreNixSection(
        sectionTitle = sectionTitle,
        crossItemsDetails = toItems(from, locale, aisleType, sectionTitle, categoryCode)
    )

    private fun toItems(
        menuItemsModel: List<MenuItemModel>,
        locale: Locale,
        aisleType: String?,
        categoryName: String,
        categoryCode: String?
    ) = menuItemsModel.map {
        AlreNixDetail(
            merchantUuid = it.menuItemEntity.restaurantUuid,
            itemCode = it.menuItemEntity.code,
            itemId = it.menuItemEntity.menuItemId,
            name = it.menuItemEntity.description.orEmpty(),
            description = it.menuItemEntity.details.orEmpty(),
            imageUrl = it.menuItemEntity.logoUrl,
            originalPrice = it.menuItemEntity.originalPrice,
            price = it.menuItemEntity.unitPrice,
            negativeDiscountPercentageModel = "${it.menuItemEntity.negativeDiscountPercentage}",
            merchantLocale = locale,
            unitOriginalPrice = it.menuItemEntity.unitOriginalPrice,
            unitMinPrice = it.menuItemEntity.unitMinPrice,
            minimumPromotionalPrice = it.menuItemEntity.minimumPromotionalPrice,
            tags = it.menuItemEntity.tags,
            promotionalPrice = it.menuItemEntity.unitPromotionalPrice,
            sellingOption = it.menuItemEntity.sellingOptions.toSellingOptions(),
            selectedSellingOption = it.menuItemEntity.selectedSellingOption.toSellingOption(),
            minSellingOptions = it.menuItemEntity.sellingOptions?.min,
            needChoices = it.menuItemEntity.needChoices,
            categoryName = categoryName,
            categoryCode = categoryCode,
            aisleType = aisleType,
            scalePrices = it.firstScalePrice()?.toPriceScale(it),
            shouldShowAtacarejoInfo = it.hasScaleAdvantage(),
            isFrosty = containsFrostyTag.matches(it.productTags.toProductTags())
        )
    }

    private fun List<ProductTagsEntity>?.toProductTags(): List<ProductTagsModel>? {
        return this?.map { ProductTagsModel(group = it.group, tags = it.tags) }
    }

    private fun ScalePricesEntity.toPriceScale(menuItemModel: MenuItemModel) = AlreNixScalesPrices(
        defaultPrice = menuItemModel.menuItemEntity.unitPrice,
        defaultPromotionalPrice = menuItemModel.menuItemEntity.unitPromotionalPrice,
        scales = this.toScaleList()
    )

    /**
     * Always a single-element list built from this one entity.
     */
    private fun ScalePricesEntity.toScaleList(): List<AlreNixScale> {
        return listOf(
            AlreNixScale(minQuantity, price, promotionalPrice)
        )
    }

    /**
     * A null entity yields null. The unit type comes only from the first entry of availableUnits,
     * so that list must not be empty, since first() throws on an empty list.
     */
    private fun SellingOptionsEntity?.toSellingOptions(): SellingOptionsModel? {
        this?.run {
            return SellingOptionsModel(
                increment = increment,
                min = min,
                unitType = availableUnits.map {
                    // A name matching WEIGHT maps to WEIGHT and any other string maps to UNIT.
                    when (it) {
                        SellingOptionsModel.UnitType.WEIGHT.name -> SellingOptionsModel.UnitType.WEIGHT
                        else -> SellingOptionsModel.UnitType.UNIT
                    }
                }.first()
            )
        }
        return null
    }

    /**
     * Null yields null, "WEIGHT" yields WEIGHT, and any other value, unknown ones included, yields
     * UNIT.
     */
    private fun String?.toSellingOption(): SellingOptionsModel.UnitType? {
        this?.run {
            return when (this) {
                SellingOptionsModel.UnitType.WEIGHT.name -> SellingOptionsModel.UnitType.WEIGHT
                else -> SellingOptionsModel.UnitType.UNIT
            }
        }
        return null
    }

    // A scale price is an advantage when it is cheaper than the item's current unit price.
    private fun MenuItemModel.hasScaleAdvantage(): Boolean {
        // Branch order matters. With a promotional price, the first scale price is compared
        // against unitPromotionalPrice. Otherwise, when originalPrice is set, it is compared
        // against unitPrice. Scale prices with neither field set count as an advantage. Example:
        // scale 9.0, promo 8.5, unit 10.0 gives false, because the promo branch wins.
        return when {
            hasScalePrices() && hasPromotionalPrice() -> {
                // A null first price counts through orZero.
                scalePrices?.first()?.price.orZero() < (this.menuItemEntity.unitPromotionalPrice)
            }
            hasScalePrices() && hasOriginalPrice() -> {
                scalePrices?.first()?.price.orZero() < (this.menuItemEntity.unitPrice)
            }
            hasScalePrices() -> {
                true
            }
            else -> false
        }
    }

    private fun MenuItemModel.firstScalePrice(): ScalePricesEntity? = scalePrices.firstOrNull()

    private fun MenuItemModel.hasOriginalPrice(): Boolean {
        return this.menuItemEntity.originalPrice != null
    }

    private fun MenuItemModel.hasPromotionalPrice(): Boolean {
        return this.menuItemEntity.unitPromotionalPrice != null
    }

    private fun MenuItemModel.hasScalePrices(): Boolean {
        // Null and empty lists both count as having no scale prices.
        return this.scalePrices?.isNotEmpty() == true
    }
}
