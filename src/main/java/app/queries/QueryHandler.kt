package app.queries

import app.result.Outcome
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.SearchQueryModel
import merchantmenu.SearchResult

/**
 * Runs a menu search and returns either the search model or a SearchResult.
 */
interface QueryHandler {
    suspend fun execute(query: SearchQueryModel): Outcome<MerchantMenuSearchModel, SearchResult>
}
