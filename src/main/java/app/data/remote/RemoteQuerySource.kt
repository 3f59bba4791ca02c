/*
 * Suspending fetch contract that lets the repository run against any remote implementation.
 */
package app.data.remote

import app.result2.Result2
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.SearchQueryModel
import merchantmenu.SearchResult

interface RemoteQuerySource {
    suspend fun fetch(query: SearchQueryModel): Result2<MerchantMenuSearchModel, SearchResult>
}
