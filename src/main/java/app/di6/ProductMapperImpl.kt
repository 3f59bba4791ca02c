/*
 * Converts a cart ItemModel into a CatalogItemDetailsModel. mapFrom calls mapComplement for each
 * complement, which calls mapComplementOption for each option. It passes only the first selling
 * option to mapSellingOptions, which uses mapUnit to settle the unit type. Null text becomes an
 * empty string where the target needs text. Target fields with no source get fixed null, false or
 * empty-list values.
 */
package app.di6

import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.ComplementModel
import app.cart.ItemsModel.ItemModel.ComplementOptionModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.catalog3.CatalogItemComplementModel
import app.catalog3.ComplementOptionModel as CatalogItemComplementOption
import app.catalog3.CatalogItemDetailsModel
import app.util.orZero

internal class ProductMapperImpl : ProductMapper {

    /**
     * Every complement gets the same fixed range whatever the source holds, and a null name
     * becomes an empty string.
     */
    private fun mapComplement(from: ComplementModel): CatalogItemComplementModel {
        return CatalogItemComplementModel(
            code = from.code,
            complementOptions = from.options.map { mapComplementOption(it) },
            name = from.name.orEmpty(),
            range = IntRange(0, 999),
            null,
            null,
            false
        )
    }

    private fun mapComplementOption(from: ComplementOptionModel): CatalogItemComplementOption {
        return CatalogItemComplementOption(
            code = from.code,
            description = from.description ?: "",
            details = from.details,
            unitPrice = from.unitPrice,
            null,
            false,
            null,
            logoUrl = from.logoUrl
        )
    }

    /**
     * Always returns exactly one entry, even for null input; then increment and min go through
     * orZero and the unit falls back to defaultUnit.
     */
    private fun mapSellingOptions(item: SellingOptionsModel?): List<SellingOptionsModel> {
        return listOf(
            SellingOptionsModel(
                increment = item?.increment.orZero(),
                min = item?.min.orZero(),
                unitType = mapUnit(item?.unitType)
            )
        )
    }

    /**
     * Only null is replaced, by defaultUnit; UNIT and WEIGHT pass through unchanged.
     */
    private fun mapUnit(from: UnitType?): UnitType {
        return when (from) {
            null -> defaultUnit
            UnitType.UNIT -> UnitType.UNIT
            UnitType.WEIGHT -> UnitType.WEIGHT
        }
    }

    /**
     * Only the first selling option survives: an item with three yields one entry, and an item
     * with none still yields one default entry.
     */
    override fun mapFrom(from: ItemModel): CatalogItemDetailsModel {
        return CatalogItemDetailsModel(
            "",
            menuItemId = from.uuid ?: "",
            code = from.code,
            complements = from.complements.map { mapComplement(it) },
            emptyList(),
            description = from.description,
            details = from.details,
            logoUrl = from.imageUrl,
            null,
            menuCategoryId = from.categoryCode ?: "",
            merchantUuid = from.merchantUuid,
            false,
            null,
            unitPrice = from.unitPrice,
            unitOriginalPrice = from.unitOriginalPrice,
            unitMinPrice = from.unitMinPrice,
            unitPromotionalPrice = from.unitPromotionalPrice,
            minimumPromotionalPrice = from.minimumPromotionalPrice,
            null,
            false,
            tags = from.tags,
            emptyList(),
            emptyList(),
            null,
            sellingOptions = mapSellingOptions(from.sellingOptions.firstOrNull())
        )
    }
}
