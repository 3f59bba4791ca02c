/*
 * Converts menu category responses into MenuCategoryModel objects, each holding a category entity
 * and a nested list of item models that carry their own scale prices, complements with options,
 * and product tags. mapCategories maps every category, builds its items through mapItems, and then
 * passes the finished list to applyLanviToRule. That rule may put a placeholder category in front,
 * depending on the caller's tags and two feature-flag services. Child entities point to their
 * parents only through ids built by concatenating codes, so every place that forms an id must
 * compose it the same way.
 */
package app.menu.mapping

import app.binding.providers.GroceriesFeatureFlagService2
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import lanvito.featureflag.FeatureFlagService
import java.math.BigDecimal

/**
 * Both flag services are queried on each mapCategories call rather than at construction, so the
 * current flag values decide every result.
 */
class MenuCategoryModelMapper(
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService2,
    private val lanviToFeatureFlagService: FeatureFlagService
) {

    /**
     * categoryType is copied unchanged onto every category entity; tags only choose which flag
     * rule governs the placeholder and are not stored.
     */
    fun mapCategories(
        from: List<MenuCategoryResponse>?,
        restaurantUuid: String,
        categoryType: Int = 0,
        tags: List<String> = listOf()
    ): List<MenuCategoryModel> {
        // A null response list becomes an empty list here, but the placeholder can still be
        // prepended below, so the result may hold one category even with no input.
        val categories = from?.map {
            val category = it.mapTo(
                restaurantUuid = restaurantUuid,
                categoryType = categoryType
            )

            // Items are keyed by this category's code; a null item list makes mapItems return null
            // rather than an empty list, and the model receives that null.
            val menuItems = it.items.mapItems(
                restaurantUuid = restaurantUuid,
                parentCode = it.code
            )

            MenuCategoryModel().also {
                it.menuCategoryEntity = category
                it.menuItems = menuItems
            }
        } ?: arrayListOf()

        return categories.applyLanviToRule(tags, restaurantUuid)
    }

    /**
     * With QUICK_COMMERCE_DS among the tags, both the groceries and LanviTo flags must be on for
     * the placeholder; otherwise the groceries flag alone decides. Example: groceries on and
     * LanviTo off leaves the list unchanged for tags ["QUICK_COMMERCE_DS"] but prepends the
     * placeholder for empty tags.
     */
    private fun List<MenuCategoryModel>.applyLanviToRule(tags: List<String>, restaurantUuid: String): List<MenuCategoryModel> =
        if (tags.contains(QUICK_COMMERCE_DS)) {
            prependEmptyCategoryIfLanviTo(restaurantUuid)
        } else {
            prependEmptyCategoryIfGroceries(restaurantUuid)
        }

    private fun List<MenuCategoryModel>.prependEmptyCategoryIfGroceries(restaurantUuid: String) =
        if (groceriesFeatureFlagService.isGroceriesEnabled()) {
            listOf(createEmptyCategory(restaurantUuid = restaurantUuid)) + this
        } else {
            this
        }

    private fun List<MenuCategoryModel>.prependEmptyCategoryIfLanviTo(restaurantUuid: String) =
            if (groceriesFeatureFlagService.isGroceriesEnabled() && lanviToFeatureFlagService.isLanviToEnabled()) {
                listOf(createEmptyCategory(restaurantUuid = restaurantUuid)) + this
            } else {
                this
            }

    /**
     * Placeholder category for the given restaurant: type 0, named "none", with no order or
     * template and no items.
     */
    private fun createEmptyCategory(restaurantUuid: String) =
        MenuCategoryModel().apply {
            menuCategoryEntity = MenuCategoryEntity(
                code = "",
                id = "",
                restaurantUuid = restaurantUuid,
                type = 0,
                name = "none",
                order = null,
                template = null,
                logoUrl = "none"
            )
            menuItems = listOf()
        }

    /**
     * Id and code both take the response code, which is also the parentCode that prefixes every
     * child id in mapItems.
     */
    private fun MenuCategoryResponse.mapTo(
        restaurantUuid: String,
        categoryType: Int
    ) = MenuCategoryEntity(
        code = code,
        id = code,
        restaurantUuid = restaurantUuid,
        type = categoryType,
        name = name,
        order = order,
        template = template,
        logoUrl = logoUrl
    )

    private fun List<MenuItemResponse>?.mapItems(
        restaurantUuid: String,
        parentCode: String
    ) = this?.map {
        val operationModes = it.operationModes?.toList()
        // A missing selling option falls back to increment 1, minimum 1 and the single unit
        // "UNIT".
        val sellingOption = SellingOptionsEntity(
            increment = it.sellingOption?.incremental ?: DEFAULT_INCREMENTAL_VALUE,
            min = it.sellingOption?.minimum ?: DEFAULT_MINIMUM_VALUE,
            availableUnits = it.sellingOption?.availableUnits ?: listOf(DEFAULT_AVAILABLE_UNIT)
        )

        val menuItem = MenuItemModel().apply {
            menuItemEntity = MenuItemEntity(
                id = "$parentCode${it.code}",
                menuCategoryId = parentCode,
                menuItemId = it.id,
                code = it.code,
                description = it.description,
                details = it.details,
                logoUrl = it.logoUrl,
                needChoices = it.needChoices,
                unitPrice = it.unitPrice,
                unitOriginalPrice = it.unitOriginalPrice,
                unitMinPrice = it.unitMinPrice,
                m_order = it.order ?: 0,
                availability = it.availability,
                restaurantUuid = restaurantUuid,
                unitPromotionalPrice = it.promotionalPrice,
                minimumPromotionalPrice = it.minimumPromotionalPrice,
                tags = it.tags,
                deliveryTypes = operationModes,
                sellingOptions = sellingOption
            )

            // Each tier id appends the minimum quantity to the item id, so "C142" with minQuantity
            // 3 gives "C1423"; a null list becomes empty.
            scalePrices = it.scalePrices?.map { price ->
                ScalePricesEntity(
                    id = "$parentCode${it.code}${price.minQuantity}",
                    menuItemId = "$parentCode${it.code}",
                    minQuantity = price.minQuantity,
                    price = price.price,
                    promotionalPrice = price.promotionalPrice
                )
            } ?: arrayListOf()

            // Each complement gets a holder pairing its entity with its options; enabled defaults
            // to true when the response omits it.
            menuItemComplements = it.complements?.map { complement ->
                MenuItemComplementHolderEntity().also { holder ->
                    holder.menuItemComplementEntity = MenuItemComplementEntity(
                        id = "$parentCode${it.code}${complement.code}",
                        menuItemId = "$parentCode${it.code}",
                        code = complement.code,
                        name = complement.name,
                        min = complement.min,
                        max = complement.max,
                        availability = complement.availability,
                        enabled = complement.enabled ?: true
                    )

                    // Option ids extend the complement id with the option code, e.g. "C142" plus
                    // complement "A" plus option "x" gives "C142Ax"; a missing addition becomes
                    // BigDecimal.ZERO.
                    holder.menuItemComplementOptions = complement.choices?.map { option ->
                        MenuItemComplementOptionEntity(
                            id = "$parentCode${it.code}${complement.code}${option.code}",
                            menuItemComplementId = "$parentCode${it.code}${complement.code}",
                            code = option.code,
                            description = option.description,
                            details = option.details,
                            unitPrice = option.unitPrice,
                            availability = option.availability,
                            enabled = option.enabled ?: true,
                            addition = option.addition ?: BigDecimal.ZERO,
                            logoUrl = option.logoUrl
                        )
                    } ?: arrayListOf()
                }
            } ?: arrayListOf()

            // One entity per tag group, its id formed by appending the group to the item id.
            productTags = it.productTags?.map { tag ->
                ProductTagsEntity(
                    id = "$parentCode${it.code}${tag.group}",
                    menuItemId = "$parentCode${it.code}",
                    group = tag.group,
                    tags = tag.tags
                )
            } ?: listOf()
        }

        menuItem
    }

    companion object {
        private const val DEFAULT_AVAILABLE_UNIT = "UNIT"
        private const val DEFAULT_INCREMENTAL_VALUE = 1
        private const val DEFAULT_MINIMUM_VALUE = 1
        private const val QUICK_COMMERCE_DS = "QUICK_COMMERCE_DS"
    }
}
