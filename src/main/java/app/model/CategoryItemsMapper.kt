package app.model

import app.groceries.model.ProductSuggestionType
import app.groceries.model.RecommendedAisle
import br.com.miretec.webservice.response.menu.MenuItemResponse

/**
 * Maps from one or more menu item responses to a RecommendedAisle
 */
interface CategoryItemsMapper {
    /**
     * categoryName and categoryCode default to null, while categoryId, merchantUuid and aisleType
     * are required.
     */
    fun mapFrom(
        menuItemsResponse: List<MenuItemResponse>,
        categoryId: String,
        merchantUuid: String,
        categoryName: String? = null,
        categoryCode: String? = null,
        aisleType: ProductSuggestionType
    ): RecommendedAisle
}
