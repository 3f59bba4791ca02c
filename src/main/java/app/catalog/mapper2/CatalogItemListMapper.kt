package app.catalog.mapper2

import app.core.mapping.Mapper
import app.catalog.mapper.RestaurantMapper
import br.com.miretec.webservice.response.merchantmenu.CatalogItemListResponse
import br.com.miretec.webservice.response.restaurant.ResourcesResponse
import java.math.BigDecimal
import search.dish.SearchDish
import search.dish.SearchDishItem

class CatalogItemListMapper : Mapper<CatalogItemListResponse, SearchDish> {

    /**
     * Only the first resource typed "PHOTO" is used; any other resources are ignored, and a null
     * list yields null.
     */
    private fun findPhotoFileName(resources: List<ResourcesResponse>?): String? =
        resources?.firstOrNull { it.type == "PHOTO" }?.fileName

    /**
     * Prices go through toString() so BigDecimal keeps the printed decimal, not the binary
     * expansion; 9.9 stays 9.9. Missing items give an empty list and missing merchant facets give
     * zero.
     */
    override fun mapFrom(from: CatalogItemListResponse): SearchDish = SearchDish(
        items = from.items?.map {
            SearchDishItem(
                id = it.code,
                imageLocation = findPhotoFileName(it.resources),
                name = it.name,
                description = it.description,
                tags = it.tags,
                price = BigDecimal(it.price.toString()),
                originalPrice = it.originalPrice?.run { BigDecimal(toString()) },
                portionPrice = it.minimumPrice?.run { BigDecimal(toString()) },
                promotionalPrice = it.promotionalPrice?.run { BigDecimal(toString()) },
                portionPromotionalPrice = it.minimumPromotionalPrice?.run { BigDecimal(toString()) },
                restaurant = RestaurantMapper.mergeRestaurantEntity(
                    restaurant = it.merchant
                )
            )
        }.orEmpty(),
        totalRestaurants = from.facets?.merchants?.available ?: 0,
        totalItems = from.total
    )
}
