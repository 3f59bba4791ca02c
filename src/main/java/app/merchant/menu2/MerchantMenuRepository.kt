/*
 * Declares the merchant menu contract: the items of one category, and a text search where the
 * caller chooses local or remote source. The category lookup fails with a ResultMessage, and the
 * search fails with a DomainError.
 */
package app.merchant.menu2

import app.merchant.cart.DomainError
import app.merchant.cart.FenviRixModel
import app.merchant.cart.ResultMessage
import app.result2.Result2
import br.com.miretec.database.model.MenuItemModel
import search.dish.CatalogItemsQuery

interface MerchantMenuRepository {

    suspend fun getMerchantItemFilteredByCategory(merchantUuid: String, categoryUuid: String): Result2<List<MenuItemModel>, ResultMessage>

    suspend fun getFilteredRestaurantMenu(query: CatalogItemsQuery, shouldUseLocalSource: Boolean): Result2<FenviRixModel, DomainError>

}
