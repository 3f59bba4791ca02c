/*
 * Converts a menu item network response into a CatalogItemDetailsModel for a given category and
 * merchant. toCatalogItem is the only public entry point, and each private helper maps one nested
 * response type: complements and their choices, product tags, scale prices, product info, selling
 * options, and variant sections with their options. Nested lists that arrive null become empty
 * lists, except variants, which stay null when absent. The mapper holds no state, so one instance
 * can map any number of items in any order.
 */
package br.com.miretec.catalogitem.impl.data.remote

import br.com.miretec.webservice.response.menu.MenuItemComplementChoiceResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import br.com.miretec.webservice.response.menu.ProductInfoResponse
import br.com.miretec.webservice.response.menu.ProductTagsResponse
import br.com.miretec.webservice.response.menu.ScalePricesResponse
import br.com.miretec.webservice.response.menu.SellingOptionsResponse
import br.com.miretec.webservice.response.menu.VariantOptionResponse
import br.com.miretec.webservice.response.menu.VariantSectionResponse
import app.cart.ItemsModel
import app.catalog3.CatalogItemComplementModel
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.ComplementOptionModel
import app.catalog3.ProductInfoModel
import app.catalog3.ProductTagsModel
import app.catalog3.ScalePricesModel
import app.catalog3.VariantGridSectionItemModel
import app.catalog3.VariantGridSectionModel
import menu.MenuItemMapper

class CatalogItemMapperImpl : MenuItemMapper {

    /**
     * Builds the unit selling option with both the increment and the minimum set to 1, so a unit
     * item steps one at a time.
     */
    private fun createUnitOption() = ItemsModel.ItemModel.SellingOptionsModel(1, 1, ItemsModel.ItemModel.SellingOptionsModel.UnitType.UNIT)

    /**
     * Copies the response's increment and minimum through by position, in that order, so swapping
     * the arguments would swap the step and the minimum.
     */
    private fun createWeightOption(sellingOptions: SellingOptionsResponse) = ItemsModel.ItemModel.SellingOptionsModel(
        sellingOptions.incremental,
        sellingOptions.minimum,
        ItemsModel.ItemModel.SellingOptionsModel.UnitType.WEIGHT
    )

    /**
     * A null choice list becomes an empty list, and a missing enabled flag counts as enabled. The
     * range runs from min to max inclusive, so min 1 and max 3 gives 1..3, and a max below the min
     * gives an empty range.
     */
    private fun mapComplement(complementResponse: MenuItemComplementResponse): CatalogItemComplementModel {
        return CatalogItemComplementModel(
            code = complementResponse.code,
            complementOptions = complementResponse.choices?.map(this@CatalogItemMapperImpl::mapComplementChoice).orEmpty(),
            name = complementResponse.name,
            range = IntRange(
                complementResponse.min,
                complementResponse.max
            ),
            order = complementResponse.order,
            availability = complementResponse.availability,
            enabled = complementResponse.enabled ?: true
        )
    }

    /**
     * Choices follow the same rule as complements: a missing enabled flag means the choice is
     * enabled.
     */
    private fun mapComplementChoice(complementChoiceResponse: MenuItemComplementChoiceResponse): ComplementOptionModel {
        return ComplementOptionModel(
            code = complementChoiceResponse.code,
            description = complementChoiceResponse.description,
            details = complementChoiceResponse.details,
            unitPrice = complementChoiceResponse.unitPrice,
            availability = complementChoiceResponse.availability,
            enabled = complementChoiceResponse.enabled ?: true,
            addition = complementChoiceResponse.addition,
            logoUrl = complementChoiceResponse.logoUrl
        )
    }

    /**
     * Returns null when the item has no product info, so the model's productInfo stays absent
     * instead of holding empty values.
     */
    private fun mapProductInfo(productInfoResponse: ProductInfoResponse?) =
        productInfoResponse?.let {
            ProductInfoModel(
                quantity = it.quantity,
                unit = it.unit
            )
        }

    private fun mapProductTags(productTagsResponse: ProductTagsResponse) =
        ProductTagsModel(
            group = productTagsResponse.group,
            tags = productTagsResponse.tags
        )

    /**
     * Each tier carries the item's default unit and promotional prices next to its own price and
     * minimum quantity, which is why the parent response is passed in alongside the tier.
     */
    private fun mapScalePrice(scalePricesResponse: ScalePricesResponse, menuItemResponse: MenuItemResponse) =
        ScalePricesModel(
            defaultPrice = menuItemResponse.unitPrice,
            promotionalPrice = scalePricesResponse.promotionalPrice,
            minQuantity = scalePricesResponse.minQuantity,
            price = scalePricesResponse.price,
            defaultPromotionalPrice = menuItemResponse.promotionalPrice
        )

    /**
     * Only a unit string exactly equal to the enum name WEIGHT gives a weight option, and the
     * match is case-sensitive, so "weight" or "KG" falls back to a plain unit option. For example,
     * available units of UNIT and WEIGHT yield two options.
     */
    private fun createSellingOption(unit: String, sellingOptions: SellingOptionsResponse): ItemsModel.ItemModel.SellingOptionsModel =
        if (unit == ItemsModel.ItemModel.SellingOptionsModel.UnitType.WEIGHT.name) {
            createWeightOption(sellingOptions)
        } else {
            createUnitOption()
        }

    // Falls back to a single unit option when no units are available
    private fun mapSellingOptions(sellingOptions: SellingOptionsResponse?) =
        sellingOptions?.let { so -> so.availableUnits?.map { createSellingOption(it, so) } }.orEmpty().ifEmpty { listOf(createUnitOption()) }

    /**
     * Copies each variant option field straight across, with the response id becoming itemId.
     */
    private fun mapVariantOption(gridOption: VariantOptionResponse): VariantGridSectionItemModel {
        return VariantGridSectionItemModel(
            itemId = gridOption.id,
            itemName = gridOption.itemName,
            itemImage = gridOption.itemImage,
            isAvailable = gridOption.isAvailable,
            isSelected = gridOption.isSelected
        )
    }

    /**
     * A section with null options gets an empty option list, so consumers of a section never see
     * null options.
     */
    private fun mapVariantSection(gridSection: VariantSectionResponse): VariantGridSectionModel {
        return VariantGridSectionModel(
            sectionId = gridSection.id,
            sectionGridId = gridSection.gridId,
            sectionTitle = gridSection.title,
            sectionType = gridSection.sectionType,
            sectionOptions = gridSection.options?.map { mapVariantOption(it) }.orEmpty()

        )
    }

    /**
     * Category id, merchant and category name/code come from the caller, not the response.
     */
    override fun toCatalogItem(menuItemResponse: MenuItemResponse, categoryId: String, merchantUuid: String, categoryName: String?, categoryCode: String?): CatalogItemDetailsModel? {
        // An item without an id is dropped entirely by returning null rather than building a
        // partial model, so callers must handle null.
        val id = menuItemResponse.id ?: return null

        // The same id fills both id and menuItemId, and additionalInfo becomes longDescription.
        // Optional lists become empty when absent, but variants stays null, so a missing variants
        // list remains distinguishable from an empty one.
        return CatalogItemDetailsModel(
            id = id,
            menuItemId = id,
            code = menuItemResponse.code,
            complements = menuItemResponse.complements?.map(this@CatalogItemMapperImpl::mapComplement).orEmpty(),
            deliveryTypes = menuItemResponse.operationModes?.toList().orEmpty(),
            description = menuItemResponse.description,
            details = menuItemResponse.details,
            logoUrl = menuItemResponse.logoUrl,
            logoUrls = menuItemResponse.logosUrls,
            menuCategoryId = categoryId,
            merchantUuid = merchantUuid,
            needChoices = menuItemResponse.needChoices,
            order = menuItemResponse.order,
            unitPrice = menuItemResponse.unitPrice,
            unitOriginalPrice = menuItemResponse.unitOriginalPrice,
            unitMinPrice = menuItemResponse.unitMinPrice,
            unitPromotionalPrice = menuItemResponse.promotionalPrice,
            minimumPromotionalPrice = menuItemResponse.minimumPromotionalPrice,
            availability = menuItemResponse.availability,
            enabled = menuItemResponse.enabled,
            tags = menuItemResponse.tags.orEmpty(),
            productTags = menuItemResponse.productTags?.map(this@CatalogItemMapperImpl::mapProductTags).orEmpty(),
            scalePrices = menuItemResponse.scalePrices?.map { mapScalePrice(it, menuItemResponse) }.orEmpty(),
            productInfo = mapProductInfo(menuItemResponse.productInfo),
            sellingOptions = mapSellingOptions(menuItemResponse.sellingOption),
            categoryName = categoryName,
            categoryCode = categoryCode,
            longDescription = menuItemResponse.additionalInfo,
            variants = menuItemResponse.variants?.map(this@CatalogItemMapperImpl::mapVariantSection)
        )
    }
}
