/*
 * Converts a catalog item list response into a SearchDish. Each item becomes a SearchDishItem with
 * its photo file name, its prices as BigDecimal and its merchant merged into a restaurant entity.
 */
package app.catalog.mapper2

import app.core.mapping.Mapper
import app.restaurant.mapper.mergeRestaurantEntity
import br.com.miretec.webservice.response.merchantmenu.CatalogItemListResponse
import br.com.miretec.webservice.response.restaurant.ResourcesResponse
import java.math.BigDecimal
import search.dish.SearchDish
import search.dish.SearchDishItem

class CatalogItemListMapper : Mapper<CatalogItemListResponse, SearchDish> {

    /**
     * Returns the file name of the first resource whose type is exactly "PHOTO", or null when the
     * list is null, empty or has no such entry.
     */
    private fun findPhotoFileName(resources: List<ResourcesResponse>?): String? =
        resources?.firstOrNull { it.type == "PHOTO" }?.fileName

    /**
     * A null items list gives an empty dish list, and missing facets or merchants give an
     * available count of 0.
     */
    override fun mapFrom(from: CatalogItemListResponse): SearchDish = SearchDish(
        dishes = from.items?.map {
            // Each price is parsed from its toString text, so the BigDecimal keeps the digits as
            // printed, and optional prices that are null stay null.
            SearchDishItem(
                code = it.code,
                logoUrl = findPhotoFileName(it.resources),
                description = it.name,
                details = it.description,
                tags = it.tags,
                unitPrice = BigDecimal(it.price.toString()),
                unitOriginalPrice = it.originalPrice?.run { BigDecimal(toString()) },
                unitMinPrice = it.minimumPrice?.run { BigDecimal(toString()) },
                promotionalPrice = it.promotionalPrice?.run { BigDecimal(toString()) },
                minimumPromotionalPrice = it.minimumPromotionalPrice?.run { BigDecimal(toString()) },
                restaurant = it.merchant.mergeRestaurantEntity()
            )
        }.orEmpty(),
        available = from.facets?.merchants?.available ?: 0,
        total = from.total
    )
}
