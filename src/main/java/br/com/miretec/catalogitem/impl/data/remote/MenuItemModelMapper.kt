/*
 * Converts a locally stored menu item, with its complements, tags, scale prices and selling
 * options, into the catalog item details model. toCatalogItem is the public entry point, and each
 * private helper maps one nested entity. Missing values get defaults: empty lists for null
 * collections, empty strings for null names and descriptions, and one unit selling option when no
 * weight option results. The mapper holds no state, so a single instance can serve every call.
 */
package br.com.miretec.catalogitem.impl.data.remote

import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.catalog3.CatalogItemComplementModel
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.ComplementOptionModel
import app.catalog3.ProductInfoModel
import app.catalog3.ProductTagsModel
import app.catalog3.ScalePricesModel
import app.common.orTrue
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.ProductInfoEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import util.numeric.toIntOrZero

internal class MenuItemModelMapper {

    /**
     * The arguments are positional, as in mapWeightSellingOption, so this gives increment 1 and
     * minimum 1 with the UNIT type.
     */
    private fun createDefaultSellingOption() = SellingOptionsModel(1, 1, UnitType.UNIT)

    private fun mapWeightSellingOption(sellingOptions: SellingOptionsEntity): SellingOptionsModel {
        // Increment and minimum are stored as values converted with toIntOrZero, and this option
        // is always typed WEIGHT.
        return SellingOptionsModel(sellingOptions.increment.toIntOrZero(), sellingOptions.min.toIntOrZero(), UnitType.WEIGHT)
    }

    /**
     * The unit must equal the enum name exactly. A unit such as "weight" in lower case, or "UNIT",
     * gets the default option, and its sellingOptions values are ignored.
     */
    private fun mapSellingOption(unit: String, sellingOptions: SellingOptionsEntity) = if (unit == UnitType.WEIGHT.name) {
        mapWeightSellingOption(sellingOptions)
    } else {
        createDefaultSellingOption()
    }

    private fun mapComplement(complementModel: MenuItemComplementHolderEntity): CatalogItemComplementModel {
        return CatalogItemComplementModel(
            code = complementModel.menuItemComplementEntity.code,
            complementOptions = complementModel.menuItemComplementOptions?.map(::mapComplementChoice).orEmpty(),
            name = complementModel.menuItemComplementEntity.name ?: "",
            range = IntRange(complementModel.menuItemComplementEntity.min, complementModel.menuItemComplementEntity.max),
            order = null,
            availability = complementModel.menuItemComplementEntity.availability,
            enabled = complementModel.menuItemComplementEntity.enabled.orTrue()
        )
    }

    private fun mapComplementChoice(complementChoiceModel: MenuItemComplementOptionEntity): ComplementOptionModel {
        return ComplementOptionModel(
            code = complementChoiceModel.code,
            description = complementChoiceModel.description ?: "",
            details = complementChoiceModel.details,
            unitPrice = complementChoiceModel.unitPrice,
            availability = complementChoiceModel.availability,
            enabled = complementChoiceModel.enabled,
            addition = complementChoiceModel.addition,
            logoUrl = complementChoiceModel.logoUrl
        )
    }

    private fun mapProductInfo(productInfoEntity: ProductInfoEntity?): ProductInfoModel? {
        return productInfoEntity?.let {
            ProductInfoModel(
                quantity = it.quantity,
                unit = it.unit
            )
        }
    }

    private fun mapProductTags(productTagsResponse: ProductTagsEntity): ProductTagsModel {
        return ProductTagsModel(
            group = productTagsResponse.group,
            tags = productTagsResponse.tags
        )
    }


    /**
     * Each tier carries the item's own unit and promotional prices as defaults beside the tier's
     * minimum quantity and prices.
     */
    private fun mapScalePrice(scalePricesResponse: ScalePricesEntity, menuItemModel: MenuItemModel): ScalePricesModel {
        return ScalePricesModel(
            defaultPrice = menuItemModel.menuItemEntity.unitPrice,
            defaultPromotionalPrice = menuItemModel.menuItemEntity.unitPromotionalPrice,
            minQuantity = scalePricesResponse.minQuantity,
            price = scalePricesResponse.price,
            promotionalPrice = scalePricesResponse.promotionalPrice
        )
    }

    // Only weight options are kept; anything else falls back to the single unit option.
    private fun mapSellingOptions(sellingOptions: SellingOptionsEntity?): List<SellingOptionsModel> {
        val availableUnits = sellingOptions?.availableUnits
        return when {
            // Example: units ["UNIT", "WEIGHT"] map to [default, weight option], and the filter
            // keeps only the weight option. Units ["UNIT"] filter down to nothing, and ifEmpty
            // then supplies the default. A null entity or a null unit list also yields just the
            // default.
            sellingOptions != null && availableUnits != null -> availableUnits
                .map { mapSellingOption(it, sellingOptions) }
                .filter { it.unitType == UnitType.WEIGHT }
            else -> listOf(createDefaultSellingOption())
        }.ifEmpty { listOf(createDefaultSellingOption()) }
    }

    /**
     * A null value stays null, while any other string except exactly "WEIGHT" becomes UNIT, so
     * "KG" maps to UNIT.
     */
    private fun parseSellingOption(selectedSellingOption: String?): UnitType? {
        return selectedSellingOption?.let {
            if (UnitType.WEIGHT.name == it) {
                UnitType.WEIGHT
            } else {
                UnitType.UNIT
            }
        }
    }

    /**
     * Most fields are copied straight from menuItemEntity. merchantUuid comes from restaurantUuid
     * and order from m_order. enabled is always null, and the null-safe helpers fill the remaining
     * fields.
     */
    fun toCatalogItem(
        menuItemModel: MenuItemModel,
    ): CatalogItemDetailsModel {
        return CatalogItemDetailsModel(
            id = menuItemModel.menuItemEntity.id,
            menuItemId = menuItemModel.menuItemEntity.menuItemId,
            code = menuItemModel.menuItemEntity.code,
            complements = menuItemModel.menuItemComplements?.map(::mapComplement).orEmpty(),
            deliveryTypes = menuItemModel.menuItemEntity.deliveryTypes ?: emptyList(),
            description = menuItemModel.menuItemEntity.description,
            details = menuItemModel.menuItemEntity.details,
            logoUrl = menuItemModel.menuItemEntity.logoUrl,
            logoUrls = menuItemModel.menuItemEntity.logoUrls,
            menuCategoryId = menuItemModel.menuItemEntity.menuCategoryId,
            merchantUuid = menuItemModel.menuItemEntity.restaurantUuid,
            needChoices = menuItemModel.menuItemEntity.needChoices,
            order = menuItemModel.menuItemEntity.m_order,
            unitPrice = menuItemModel.menuItemEntity.unitPrice,
            unitOriginalPrice = menuItemModel.menuItemEntity.unitOriginalPrice,
            unitMinPrice = menuItemModel.menuItemEntity.unitMinPrice,
            unitPromotionalPrice = menuItemModel.menuItemEntity.unitPromotionalPrice,
            minimumPromotionalPrice = menuItemModel.menuItemEntity.minimumPromotionalPrice,
            availability = menuItemModel.menuItemEntity.availability,
            enabled = null,
            tags = menuItemModel.menuItemEntity.tags ?: emptyList(),
            productTags = menuItemModel.productTags?.map(::mapProductTags).orEmpty(),
            scalePrices = menuItemModel.scalePrices?.map { mapScalePrice(it, menuItemModel) }.orEmpty(),
            productInfo = mapProductInfo(menuItemModel.menuItemEntity.productInfo),
            sellingOptions = mapSellingOptions(menuItemModel.menuItemEntity.sellingOptions),
            selectedSellingOption = parseSellingOption(menuItemModel.menuItemEntity.selectedSellingOption)
        )
    }
}
