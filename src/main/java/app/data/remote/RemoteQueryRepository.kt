/*
 * Answers each search query by handing it to the injected remote source.
 */
package app.data.remote

import app.queries.QueryHandler
import app.result2.Result2
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.SearchQueryModel
import merchantmenu.SearchResult

class RemoteQueryRepository(private val remoteDataSource: RemoteQuerySource) : QueryHandler {

    override suspend fun execute(query: SearchQueryModel): Result2<MerchantMenuSearchModel, SearchResult> {
        // Nothing is cached or mapped here; whatever Result2 the source yields is returned as is.
        return remoteDataSource.fetch(query)
    }
}
