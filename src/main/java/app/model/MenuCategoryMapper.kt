/*
 * Builds the internal category model for one category code from a list of menu category responses.
 * mapCategory picks the category and passes its items to mapItems. mapItems hands each nested part
 * to a private helper: complements and their choices, tags, product info, scale prices, opening
 * hours and the selling option. Each helper copies fields one to one and returns null for a null
 * input, never an empty list. The mapper keeps no state, so its calls do not depend on one
 * another.
 */
package app.model

import app.groceries.model.ComplementChoice
import app.groceries.model.MenuCategory
import app.groceries.model.MenuCategoryItems
import app.groceries.model.MenuItemComplement
import app.groceries.model.MenuItemModel2
import app.groceries.model.MetadataModel
import app.groceries.model.OpeningHourRawModel
import app.groceries.model.PaginationModel
import app.catalog3.ProductInfoModel
import app.catalog3.ProductTagsModel
import app.groceries.model.ScalePricesModel
import app.groceries.model.SellingOptionsModel
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementChoiceResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import br.com.miretec.webservice.response.menu.OpeningHourRawResponse
import br.com.miretec.webservice.response.menu.ProductInfoResponse
import br.com.miretec.webservice.response.menu.ProductTagsResponse
import br.com.miretec.webservice.response.menu.ScalePricesResponse
import br.com.miretec.webservice.response.menu.SellingOptionsResponse

/**
 * Mapper from the Menu Category API response to the Menu Category internal Model
 */
class MenuCategoryMapper {
    /**
     * Each complement keeps its min, max and order as given, and its choices go through
     * mapChoices, so null choices stay null.
     */
    private fun mapComplements(complements: List<MenuItemComplementResponse>?):
            List<MenuItemComplement>? =
        complements?.map { item ->
            MenuItemComplement(
                code = item.code,
                choices = mapChoices(item.choices),
                name = item.name,
                min = item.min,
                max = item.max,
                order = item.order,
                availability = item.availability,
                enabled = item.enabled
            )
        }

    /**
     * Gives one ComplementChoice for each choice, in the same order.
     */
    private fun mapChoices(choices: List<MenuItemComplementChoiceResponse>?): List<ComplementChoice>? =
        choices?.map { choice ->
            ComplementChoice(
                code = choice.code,
                description = choice.description,
                details = choice.details,
                unitPrice = choice.unitPrice,
                availability = choice.availability,
                enabled = choice.enabled,
                addition = choice.addition,
                logoUrl = choice.logoUrl
            )
        }

    /**
     * A missing quantity becomes 0.
     * Nested lists that are null stay null.
     */
    private fun mapItems(items: List<MenuItemResponse>): List<MenuItemModel2> =
        items.map { item ->
            MenuItemModel2(
                id = item.id,
                code = item.code,
                complements = mapComplements(item.complements),
                description = item.description,
                details = item.details,
                logoUrl = item.logoUrl,
                needChoices = item.needChoices,
                unitPrice = item.unitPrice,
                unitOriginalPrice = item.unitOriginalPrice,
                unitMinPrice = item.unitMinPrice,
                minimumPromotionalPrice = item.minimumPromotionalPrice,
                promotionalPrice = item.promotionalPrice,
                order = item.order,
                availability = item.availability,
                enabled = item.enabled,
                tags = item.tags,
                operationModes = item.operationModes,
                productTags = mapProductTags(item.productTags),
                productInfo = mapProductInfo(item.productInfo),
                scalePrices = mapScalePrices(item.scalePrices),
                openingHours = mapOpeningHours(item.openingHours),
                sellingOption = mapSellingOptions(item.sellingOption),
                quantity = item.quantity ?: 0
            )
        }

    /**
     * The day and the times are copied unchanged, with no parsing or checking.
     */
    private fun mapOpeningHours(openingHours: List<OpeningHourRawResponse>?): List<OpeningHourRawModel>? =
        openingHours?.map {
            OpeningHourRawModel(
                dayOfWeek = it.dayOfWeek,
                openingTime = it.openingTime,
                closingTime = it.closingTime
            )
        }

    /**
     * The arguments are positional, quantity then unit, so they rely on the constructor's
     * parameter order.
     */
    private fun mapProductInfo(productInfo: ProductInfoResponse?): ProductInfoModel? =
        productInfo?.let { ProductInfoModel(it.quantity, it.unit) }

    /**
     * The arguments are positional, group then tags, in the constructor's order.
     */
    private fun mapProductTags(productTags: List<ProductTagsResponse>?): List<ProductTagsModel>? =
        productTags?.map { ProductTagsModel(it.group, it.tags) }

    /**
     * Copies each tier's minimum quantity, price and promotional price.
     */
    private fun mapScalePrices(scalePrices: List<ScalePricesResponse>?): List<ScalePricesModel>? =
        scalePrices?.map {
            ScalePricesModel(
                minQuantity = it.minQuantity,
                price = it.price,
                promotionalPrice = it.promotionalPrice
            )
        }

    /**
     * A single selling option response becomes a one-element list, and its unit type is the string
     * form of availableUnits.
     */
    private fun mapSellingOptions(sellingOption: SellingOptionsResponse?): List<SellingOptionsModel>? =
        sellingOption?.let {
            listOf(
                SellingOptionsModel(
                    incremental = it.incremental,
                    min = it.minimum,
                    unitType = it.availableUnits.toString()
                )
            )
        }

    /**
     * Returns null when no category has the given code, and callers must handle that case.
     */
    fun mapCategory(
        menuCategoryResponse: List<MenuCategoryResponse>,
        categoryCode: String
    ): MenuCategoryItems? {
        // Only the first category with a matching code is used. For example, codes A, B, A looked
        // up with A give the first A, and the later one is ignored.
        val menuCategory = menuCategoryResponse.firstOrNull { it.code == categoryCode }
        return if (menuCategory != null) {
            // Pagination is fixed at 1, 1 and no filter is selected or offered, since the whole category
            // is mapped from one response.
            MenuCategoryItems(
                categoryMenu = MenuCategory(
                    code = menuCategory.code,
                    items = mapItems(menuCategory.items),
                    name = menuCategory.name,
                    order = menuCategory.order,
                    template = menuCategory.template,
                    logoUrl = menuCategory.logoUrl
                ), metadata = MetadataModel(
                    pagination = PaginationModel(1, 1),
                    selectedFilter = "",
                    filters = emptyList()
                )
            )
        } else {
            // This branch is also taken for an empty response list.
            null
        }
    }
}
