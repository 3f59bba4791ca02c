/*
 * Flattens a menu response and its highlights into one MenuData whose lists hold categories,
 * items, complements, complement options, product tags and scale prices side by side rather than
 * nested. mapMenu builds one bundle from regular categories with type 0 and one from highlights
 * with type 1, then hands both, regular first, to mergeMenuData. Within a bundle each build step
 * walks the whole response again for one entity type. Children point to parents only through ids
 * composed from the category code and the item, complement, option, group or quantity values, so
 * every builder must compose them identically.
 */
package app.menu.mapping

import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ProductInfoEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.entity.menu.SellingOptionsEntity
import br.com.miretec.webservice.response.menu.HighLightsResponse
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.menu.MenuItemComplementResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import java.math.BigDecimal

/**
 * Has no fields; each result depends only on the arguments passed in.
 */
class MenuEntityMapper {

    fun mapMenu(
        restaurantUuid: String,
        menuItems: List<MenuCategoryResponse>,
        highLights: List<HighLightsResponse>
    ): MenuData {
        // Regular categories are stored with type 0, highlights below with type 1.
        val categoriesBundle = buildCategoryBundle(
            response = menuItems,
            restaurantUuid = restaurantUuid,
            categoryType = 0
        )

        val highlightsBundle = buildHighlightsBundle(
            response = highLights,
            restaurantUuid = restaurantUuid,
            categoryType = 1
        )

        return listOf(
            categoriesBundle,
            highlightsBundle
        ).mergeMenuData()
    }

    private fun buildCategoryBundle(
        response: List<MenuCategoryResponse>,
        restaurantUuid: String,
        categoryType: Int
    ): MenuData {
        // Category id equals its code, and the items built below use that same code as
        // menuCategoryId, which links them.
        val categoryEntities = response.map {
            MenuCategoryEntity(
                code = it.code,
                id = it.code,
                restaurantUuid = restaurantUuid,
                type = categoryType,
                name = it.name,
                order = it.order,
                template = it.template,
                logoUrl = it.logoUrl
            )
        }

        // Each flatMap pass rereads the same items for a different entity type; every resulting
        // list follows category order, then item order.
        val menuItemEntities = response.flatMap {
            it.items.buildMenuItems(
                categoryCode = it.code,
                restaurantUuid = restaurantUuid
            )
        }

        val complementEntities = response.flatMap {
            it.items.buildComplements(
                categoryCode = it.code
            )
        }

        val complementOptionEntities = response.flatMap {
            it.items.buildComplementOptions(
                categoryCode = it.code
            )
        }

        val productTagEntities = response.flatMap {
            it.items.buildProductTags(
                categoryCode = it.code
            )
        }

        val scalePricesEntities = response.flatMap {
            it.items.buildScalePrices(
                categoryCode = it.code
            )
        }

        return MenuData(
            menuCategories = categoryEntities,
            menuItems = menuItemEntities,
            menuItemComplements = complementEntities,
            menuItemComplementOptions = complementOptionEntities,
            productTagEntity = productTagEntities,
            scalePricesEntity = scalePricesEntities
        )
    }

    private fun buildHighlightsBundle(
        response: List<HighLightsResponse>,
        restaurantUuid: String,
        categoryType: Int
    ): MenuData {
        // Every highlight shares one category code derived from the restaurant, e.g. uuid "r1"
        // gives "HIGHLIGHTS-CATEGORYr1"; all highlight items are keyed to that code, not to the
        // highlight's own id.
        val categoryCode = "HIGHLIGHTS-CATEGORY${restaurantUuid}"
        // Unlike regular categories, code and id differ here: id comes from the highlight's own
        // code, or an empty string when it is null, and a null name becomes empty too.
        val categoryEntities = response.map {
            MenuCategoryEntity(
                code = categoryCode,
                id = it.code.orEmpty(),
                restaurantUuid = restaurantUuid,
                type = categoryType,
                name = it.name.orEmpty(),
                order = it.order,
                template = it.template,
                logoUrl = it.logoUrl
            )
        }

        // Item ids take the shared code as prefix, so item "42" becomes "HIGHLIGHTS-CATEGORYr142";
        // the same item code under two highlights therefore yields the same id.
        val menuItemEntities = response.flatMap {
            it.items.buildMenuItems(
                categoryCode = categoryCode,
                restaurantUuid = restaurantUuid
            )
        }

        val complementEntities = response.flatMap {
            it.items.buildComplements(
                categoryCode = categoryCode
            )
        }

        val complementOptionEntities = response.flatMap {
            it.items.buildComplementOptions(
                categoryCode = categoryCode
            )
        }

        val productTagEntities = response.flatMap {
            it.items.buildProductTags(
                categoryCode = categoryCode
            )
        }

        val scalePricesEntities = response.flatMap {
            it.items.buildScalePrices(
                categoryCode = categoryCode
            )
        }

        return MenuData(
            menuCategories = categoryEntities,
            menuItems = menuItemEntities,
            menuItemComplements = complementEntities,
            menuItemComplementOptions = complementOptionEntities,
            productTagEntity = productTagEntities,
            scalePricesEntity = scalePricesEntities
        )
    }

    /**
     * Items get the same defaults as in the category mapper: increment 1, minimum 1, unit "UNIT",
     * and order 0 when missing.
     */
    private fun List<MenuItemResponse>.buildMenuItems(
        categoryCode: String,
        restaurantUuid: String
    ) = map {
        val operationModes = it.operationModes?.toList()
        val sellingOption = SellingOptionsEntity(
            increment = it.sellingOption?.incremental ?: DEFAULT_INCREMENTAL_VALUE,
            min = it.sellingOption?.minimum ?: DEFAULT_MINIMUM_VALUE,
            availableUnits = it.sellingOption?.availableUnits ?: listOf(DEFAULT_AVAILABLE_UNIT)
        )

        // Product info is kept only when both quantity and unit are present; if either is missing
        // it stays null.
        val quantity = it.productInfo?.quantity
        val unit = it.productInfo?.unit
        val productInfo = if (quantity != null && unit != null) {
            ProductInfoEntity(quantity = quantity, unit = unit)
        } else {
            null
        }

        // The id is the category code followed by the item code, e.g. "C1" and "42" give "C142",
        // the value every child builder repeats as its parent reference.
        MenuItemEntity(
            id = "$categoryCode${it.code}",
            menuCategoryId = categoryCode,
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
            sellingOptions = sellingOption,
            productInfo = productInfo
        )
    }

    /**
     * Complements of all items are flattened into one list; an item with null complements adds
     * nothing, and enabled defaults to true.
     */
    private fun List<MenuItemResponse>.buildComplements(
        categoryCode: String
    ) = flatMap {
        val complements = it.complements
        complements?.map { complement ->
            MenuItemComplementEntity(
                id = "$categoryCode${it.code}${complement.code}",
                menuItemId = "$categoryCode${it.code}",
                code = complement.code,
                name = complement.name,
                min = complement.min,
                max = complement.max,
                availability = complement.availability,
                enabled = complement.enabled ?: true
            )
        } ?: listOf()
    }

    /**
     * Delegates per item so the options can carry the item code in their ids.
     */
    private fun List<MenuItemResponse>.buildComplementOptions(
        categoryCode: String
    ) = flatMap {
        it.complements.buildOptions(
            itemCode = it.code,
            categoryCode = categoryCode
        )
    }

    private fun List<MenuItemComplementResponse>?.buildOptions(
        itemCode: String,
        categoryCode: String
    ): List<MenuItemComplementOptionEntity> {
        // Options are collected into this list by side effect; the map result is discarded and the
        // addAll fallbacks add nothing, so null complements or null choices contribute no entries.
        val list = ArrayList<MenuItemComplementOptionEntity>()
        this?.forEach { complement ->
            complement.choices
                ?.map { option ->
                    list.add(MenuItemComplementOptionEntity(
                        id = "$categoryCode$itemCode${complement.code}${option.code}",
                        menuItemComplementId = "$categoryCode$itemCode${complement.code}",
                        code = option.code,
                        description = option.description,
                        details = option.details,
                        unitPrice = option.unitPrice,
                        availability = option.availability,
                        enabled = option.enabled ?: true,
                        addition = option.addition ?: BigDecimal.ZERO,
                        logoUrl = option.logoUrl
                    ))
                } ?: list.addAll(listOf())
        } ?: list.addAll(listOf())
        // The category, item, complement and option codes "C1", "42", "A" and "x" give the id
        // "C142Ax", while the parent reference "C142A" matches the complement id from
        // buildComplements.
        return list
    }

    /**
     * Tag id appends the group to the item id; a null productTags list contributes nothing.
     */
    private fun List<MenuItemResponse>.buildProductTags(
        categoryCode: String
    ) = flatMap {
        val tags = it.productTags
        tags?.map { tag ->
            ProductTagsEntity(
                id = "$categoryCode${it.code}${tag.group}",
                menuItemId = "$categoryCode${it.code}",
                group = tag.group,
                tags = tag.tags
            )
        } ?: listOf()
    }

    /**
     * Tier id appends minQuantity to the item id, so "C142" with 3 gives "C1423"; a null
     * scalePrices list contributes nothing.
     */
    private fun List<MenuItemResponse>.buildScalePrices(
        categoryCode: String
    ) = flatMap {
        val scalePrices = it.scalePrices
        scalePrices?.map { price ->
            ScalePricesEntity(
                id = "$categoryCode${it.code}${price.minQuantity}",
                menuItemId = "$categoryCode${it.code}",
                minQuantity = price.minQuantity,
                price = price.price,
                promotionalPrice = price.promotionalPrice
            )
        } ?: listOf()
    }

    companion object {
        private const val DEFAULT_AVAILABLE_UNIT = "UNIT"
        private const val DEFAULT_INCREMENTAL_VALUE = 1
        private const val DEFAULT_MINIMUM_VALUE = 1
    }
}
