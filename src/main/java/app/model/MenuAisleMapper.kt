/*
 * Converts a list of menu item responses into a RecommendedAisle of catalog item details for one
 * category and merchant. mapFrom skips items with no id and builds each model field by field. The
 * category name and code come from the item when present and from the arguments otherwise. Private
 * helpers convert the nested parts: product tags, scale prices, product info, complements with
 * their choices, and selling options. Selling options are narrowed to weight units, with a single
 * unit option as the fallback.
 */
package app.model

import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.catalog3.CatalogItemComplementModel
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.ComplementOptionModel
import app.catalog3.ProductInfoModel
import app.catalog3.ProductTagsModel
import app.catalog3.ScalePricesModel
import app.groceries.model.ProductSuggestionType
import app.groceries.model.RecommendedAisle
import br.com.miretec.webservice.response.menu.MenuItemComplementChoiceResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import br.com.miretec.webservice.response.menu.ProductInfoResponse
import br.com.miretec.webservice.response.menu.ProductTagsResponse
import br.com.miretec.webservice.response.menu.ScalePricesResponse
import br.com.miretec.webservice.response.menu.SellingOptionsResponse

/**
 * Holds no fields, so each call depends only on its arguments.
 */
class MenuAisleMapper : CategoryItemsMapper {

    /**
     * Fallback option used whenever no weight option applies: sold by unit, starting at 1 and
     * stepping by 1.
     */
    private fun defaultSellingOption() = SellingOptionsModel(
        min = 1,
        increment = 1,
        unitType = UnitType.UNIT
    )

    /**
     * Copies the response's minimum and incremental steps unchanged; for example, minimum 500 and
     * incremental 100 give min 500 and increment 100 with unit type WEIGHT.
     */
    private fun weightSellingOption(sellingOptions: SellingOptionsResponse): SellingOptionsModel =
        SellingOptionsModel(
            increment = sellingOptions.incremental,
            min = sellingOptions.minimum,
            unitType = UnitType.WEIGHT
        )

    /**
     * The unit string is compared with the enum constant's name, so only the exact text "WEIGHT"
     * gives a weight option and every other string gives the default option.
     */
    private fun sellingOptionFor(
        unit: String,
        sellingOptions: SellingOptionsResponse
    ): SellingOptionsModel =
        if (unit == UnitType.WEIGHT.name) weightSellingOption(sellingOptions) else defaultSellingOption()

    // Keeps only weight-based options; falls back to a single unit option when none remain.
    private fun weightSellingOptions(sellingOptions: SellingOptionsResponse?): List<SellingOptionsModel> {
        // Each available unit is mapped and then the non-weight results are dropped, so default
        // options made here never survive the filter; for example, units ["UNIT", "WEIGHT"] become
        // [default, weight] and then [weight].
        val options =
            sellingOptions?.availableUnits?.map { sellingOptionFor(it, sellingOptions) }
                ?.filter { it.unitType == UnitType.WEIGHT }
        // A null response, a null unit list or a list with no "WEIGHT" entry all end in the single
        // default option, so the result is never empty; repeated "WEIGHT" entries give repeated
        // identical options.
        return options?.takeIf { it.isNotEmpty() } ?: listOf(defaultSellingOption())
    }

    private fun toProductTags(productTagsResponse: ProductTagsResponse): ProductTagsModel =
        ProductTagsModel(
            group = productTagsResponse.group,
            tags = productTagsResponse.tags
        )

    /**
     * Each tier carries the parent item's unit and promotional prices next to its own minimum
     * quantity and prices, so a tier can be compared with the default price without the item.
     */
    private fun toScalePrice(
        scalePricesResponse: ScalePricesResponse,
        menuItemResponse: MenuItemResponse
    ): ScalePricesModel =
        ScalePricesModel(
            defaultPrice = menuItemResponse.unitPrice,
            defaultPromotionalPrice = menuItemResponse.promotionalPrice,
            minQuantity = scalePricesResponse.minQuantity,
            price = scalePricesResponse.price,
            promotionalPrice = scalePricesResponse.promotionalPrice
        )

    /**
     * Returns null when the response has none, so the model's productInfo stays null.
     */
    private fun toProductQuantity(productInfoResponse: ProductInfoResponse?): ProductInfoModel? {
        productInfoResponse ?: return null
        return ProductInfoModel(
            quantity = productInfoResponse.quantity,
            unit = productInfoResponse.unit
        )
    }

    /**
     * A missing enabled flag counts as enabled. The complement's min and max become its range
     * of choices.
     */
    private fun toComplement(complementResponse: MenuItemComplementResponse): CatalogItemComplementModel =
        CatalogItemComplementModel(
            code = complementResponse.code,
            complementOptions = complementResponse.choices?.map { toComplementChoice(it) }.orEmpty(),
            name = complementResponse.name,
            range = IntRange(complementResponse.min, complementResponse.max),
            order = complementResponse.order,
            availability = complementResponse.availability,
            enabled = complementResponse.enabled ?: true
        )

    /**
     * Same rule as for complements: a null enabled flag becomes true, and every other field is
     * copied unchanged.
     */
    private fun toComplementChoice(complementChoiceResponse: MenuItemComplementChoiceResponse): ComplementOptionModel =
        ComplementOptionModel(
            code = complementChoiceResponse.code,
            description = complementChoiceResponse.description,
            details = complementChoiceResponse.details,
            unitPrice = complementChoiceResponse.unitPrice,
            availability = complementChoiceResponse.availability,
            enabled = complementChoiceResponse.enabled ?: true,
            addition = complementChoiceResponse.addition,
            logoUrl = complementChoiceResponse.logoUrl
        )

    /**
     * categoryId is stored on every item as menuCategoryId, and aisleType is set only on the
     * returned aisle.
     */
    override fun mapFrom(
        menuItemsResponse: List<MenuItemResponse>,
        categoryId: String,
        merchantUuid: String,
        categoryName: String?,
        categoryCode: String?,
        aisleType: ProductSuggestionType
    ): RecommendedAisle {
        // Items whose id is null are dropped, so the output can be shorter than the input; the
        // others keep their order.
        val items = menuItemsResponse.mapNotNull {
            // The same id fills both id and menuItemId.
            val id = it.id ?: return@mapNotNull null
            // Null lists (operation modes, tags, product tags, scale prices, complements) become
            // empty lists, and null entries inside operation modes are removed.
            CatalogItemDetailsModel(
                id = id,
                menuItemId = id,
                code = it.code,
                deliveryTypes = it.operationModes?.filterNotNull() ?: emptyList(),
                description = it.description,
                details = it.details,
                logoUrl = it.logoUrl,
                logoUrls = it.logosUrls,
                categoryName = it.category?.name ?: categoryName,
                categoryCode = it.category?.code ?: categoryCode,
                menuCategoryId = categoryId,
                merchantUuid = merchantUuid,
                needChoices = it.needChoices,
                unitPrice = it.unitPrice,
                unitOriginalPrice = it.unitOriginalPrice,
                unitMinPrice = it.unitMinPrice,
                unitPromotionalPrice = it.promotionalPrice,
                minimumPromotionalPrice = it.minimumPromotionalPrice,
                availability = it.availability,
                enabled = it.enabled,
                order = it.order,
                tags = it.tags.orEmpty(),
                productTags = it.productTags?.map { toProductTags(it) } ?: emptyList(),
                scalePrices = it.scalePrices?.map { scalePrice ->
                    toScalePrice(
                        scalePrice,
                        it
                    )
                } ?: emptyList(),
                productInfo = toProductQuantity(it.productInfo),
                complements = it.complements?.map {
                    // Here it is the complement, which shadows the menu item; the scale-price
                    // lambda above names its parameter, so it there still means the item.
                    toComplement(
                        it
                    )
                } ?: emptyList(),
                sellingOptions = weightSellingOptions(it.sellingOption)
            )
        }
        // The aisle holds only the mapped items, so an input with no ids gives an aisle with an
        // empty item list.
        return RecommendedAisle(categoryType = aisleType, items = items)
    }
}
