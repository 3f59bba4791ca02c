/*
 * Turns a category-items web response into a MenuCategoryItems model. mapFrom builds the metadata
 * from the pagination and taxonomy filters and hands the category to mapCategory, which maps its
 * items through mapItems. mapItems converts each item's complements, tags, scale prices, product
 * info and selling options with the private helpers below. The class holds no state, so one
 * instance can map any number of responses in any order. Missing parts of the response become
 * null, empty strings or empty lists instead of failing.
 */
package app.groceries.mapper3

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.common.orTrue
import app.groceries.model.ComplementChoice
import app.groceries.model.MenuCategory
import app.groceries.model.MenuCategoryItems
import app.groceries.model.MenuItemComplement
import app.groceries.model.MenuItemModel2
import app.groceries.model.MetadataModel
import app.groceries.model.PaginationModel
import app.catalog3.ProductInfoModel
import app.catalog3.ProductTagsModel
import app.groceries.model.ScalePricesModel
import app.groceries.model.SellingOptionsModel
import br.com.miretec.webservice.response.groceries.MerchantCategoryItemsResponse
import br.com.miretec.webservice.response.groceries.PaginationCategoryResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementChoiceResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import br.com.miretec.webservice.response.menu.ProductInfoResponse
import br.com.miretec.webservice.response.menu.ProductTagsResponse
import br.com.miretec.webservice.response.menu.ScalePricesResponse
import br.com.miretec.webservice.response.menu.SellingOptionsResponse
import util.numeric.toIntOrZero

class MerchantCategoryItemsResponseMapper : MerchantCategoryItemsMapper {

    override fun mapFrom(from: MerchantCategoryItemsResponse): MenuCategoryItems {
        // These are the taxonomy names actually applied as filters. A missing metadata, filters or
        // used block collapses to an empty list.
        val parentTaxonomies = from.metadata?.filters?.used?.parentTaxonomiesNames.orEmpty()
        val category = mapCategory(from.categoryMenu)
        val pagination =
            PaginationModel(from.metadata?.pagination?.items, from.metadata?.pagination?.pages)

        // These are the taxonomy options that were offered, unlike the applied names above, so the
        // metadata carries both the selected taxonomy and the full list of choices.
        val taxonomies = from.metadata?.filters?.options?.parentTaxonomies
        val parentTaxonomiesNames = taxonomies?.map { it.name }.orEmpty()

        // Only the first applied taxonomy is kept, so used names ["Dairy", "Bakery"] give "Dairy".
        // With none applied, the field is an empty string.
        val parentTaxonomy = if (parentTaxonomies.isNotEmpty()) parentTaxonomies.first() else ""
        val metadata = MetadataModel(pagination, parentTaxonomy, parentTaxonomiesNames)

        return MenuCategoryItems(category, metadata)
    }

    /**
     * Returns null when the response has no category, and MenuCategoryItems is then built with
     * that null. A null code or name becomes an empty string.
     */
    private fun mapCategory(categoryMenu: PaginationCategoryResponse?) =
        categoryMenu?.run {
            MenuCategory(
                code = code.orEmpty(),
                name = name.orEmpty(),
                order = order,
                logoUrl = logoUrl,
                template = template,
                items = mapItems(items)
            )
        }

    /**
     * A null item list maps to an empty list. Inside an item, though, null complements, product
     * tags and scale prices stay null rather than becoming empty.
     */
    private fun mapItems(items: List<MenuItemResponse>?): List<MenuItemModel2> {
        return items?.map {
            MenuItemModel2(
                id = it.id,
                code = it.code,
                complements = it.complements?.map(::mapComplement),
                description = it.description,
                details = it.details,
                logoUrl = it.logoUrl,
                unitPrice = it.unitPrice,
                unitOriginalPrice = it.unitOriginalPrice,
                unitMinPrice = it.unitMinPrice,
                minimumPromotionalPrice = it.minimumPromotionalPrice,
                promotionalPrice = it.promotionalPrice,
                order = it.order,
                availability = it.availability,
                tags = it.tags,
                productInfo = it.productInfo.mapProductInfo(),
                productTags = it.productTags?.map(::mapProductTags),
                needChoices = it.needChoices,
                operationModes = it.operationModes,
                scalePrices = it.scalePrices?.map(::mapScalePrice),
                enabled = it.enabled,
                sellingOption = it.sellingOption.mapSellingOptions(),
                quantity = it.quantity.toIntOrZero()
            )
        }.orEmpty()
    }

    // Keeps only weight options; falls back to a single unit option otherwise.
    private fun SellingOptionsResponse?.mapSellingOptions(): List<SellingOptionsModel> {

        // For example, availableUnits ["UNIT", "WEIGHT"] maps to a unit option and a weight
        // option, and the filter keeps only the weight one. ["UNIT"] filters down to nothing and
        // falls through to the single unit option below.
        val availableUnits = this?.availableUnits
        val returnModel = if (this != null && availableUnits != null) {
            availableUnits.map { type -> this.selectOption(type) }.filter {
                it.unitType.contains("WEIGHT")
            }
        } else null

        // A null response, a null unit list and a list with no weight entry all end up here, so
        // the returned list is never empty.
        return if (returnModel.isNullOrEmpty()) {
            listOf(unitOption())
        } else returnModel
    }

    /**
     * The arguments follow the same order as in weightOption, so a plain unit option has an
     * increment of 1 and a minimum of 1.
     */
    private fun unitOption() = SellingOptionsModel(1, 1, UnitType.UNIT.name)

    /**
     * Only the exact string WEIGHT yields a weight option. Any other unit string, including
     * unknown ones, yields a unit option that mapSellingOptions then filters out.
     */
    private fun SellingOptionsResponse.selectOption(unit: String) =
        when (unit) {
            "WEIGHT" -> weightOption()
            else -> unitOption()
        }

    /**
     * Increment and minimum are read from the response itself, not from the unit string, so each
     * WEIGHT entry in availableUnits produces an identical option.
     */
    private fun SellingOptionsResponse.weightOption() =
        SellingOptionsModel(incremental.toIntOrZero(), minimum.toIntOrZero(), UnitType.WEIGHT.name)

    /**
     * A missing product info yields null instead of an empty ProductInfoModel.
     */
    private fun ProductInfoResponse?.mapProductInfo() = this?.run {
        ProductInfoModel(quantity, unit)
    }

    private fun mapScalePrice(scalePricesResponse: ScalePricesResponse) =
        ScalePricesModel(
            minQuantity = scalePricesResponse.minQuantity,
            price = scalePricesResponse.price,
            promotionalPrice = scalePricesResponse.promotionalPrice
        )

    private fun mapProductTags(productTagsResponse: ProductTagsResponse) =
        ProductTagsModel(productTagsResponse.group, productTagsResponse.tags)

    /**
     * The complement order is always set to null, whatever the response holds. Null choices become
     * an empty list, and a null name becomes an empty string.
     */
    private fun mapComplement(complementResponse: MenuItemComplementResponse) =
        MenuItemComplement(
            code = complementResponse.code,
            choices = complementResponse.choices?.map(::mapComplementChoice)
                .orEmpty(),
            name = complementResponse.name.orEmpty(),
            min = complementResponse.min,
            max = complementResponse.max,
            order = null,
            availability = complementResponse.availability,
            enabled = complementResponse.enabled.orTrue()
        )

    private fun mapComplementChoice(complementChoiceModel: MenuItemComplementChoiceResponse) =
        ComplementChoice(
            code = complementChoiceModel.code,
            description = complementChoiceModel.description,
            details = complementChoiceModel.details,
            unitPrice = complementChoiceModel.unitPrice,
            availability = complementChoiceModel.availability,
            enabled = complementChoiceModel.enabled,
            addition = complementChoiceModel.addition,
            logoUrl = complementChoiceModel.logoUrl
        )
}
