/*
 * Runs a menu search query as a suspending call, returning a Result2 over the search model and
 * result.
 */
package app.queries

import app.result2.Result2
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.SearchQueryModel
import merchantmenu.SearchResult

interface QueryHandler {
    suspend fun execute(query: SearchQueryModel): Result2<MerchantMenuSearchModel, SearchResult>
}
