/*
 * Declares the remote contract for catalog item searches, returning a catalog response or an error
 * model.
 */
package app.search7

import errors.ErrorModel
import app.result2.Result2
import br.com.miretec.webservice.response.merchantmenu.CatalogItemListResponse
import search.dish.CatalogItemsQuery

interface MerchantMenuRemoteDataSource {
    
    suspend fun getCatalogItems(query: CatalogItemsQuery): Result2<CatalogItemListResponse, out ErrorModel>
    
}
