/*
 * Searches one merchant's menu. It builds a query from the term, the merchant id and the session
 * address coordinates. The query handler runs it and the result is returned as it came. Failures
 * are also logged with the merchant id.
 */
package app.detailfactory

import app.address.Address2
import app.feed.factory.FetchSession
import app.injection.sync.FenviRixTracker
import app.queries.QueryHandler
import app.result2.Result2
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.SearchQueryModel
import merchantmenu.SearchResult

class GetMerchantMenuSearch(
    private val merchantMenuSearchRepository: QueryHandler,
    private val getSessionAddressUseCase: FetchSession,
    private val merchantMenuSearchBbxEventRouter: FenviRixTracker
) : GetMerchantMenuSearchUseCase {

    /**
     * With no session address, latitude and longitude are null and the search still runs without
     * location.
     */
    private fun createRequest(query: String, merchantId: String, address: Address2?) =
        SearchQueryModel(
            term = query,
            merchantId = merchantId,
            latitude = address?.latitude,
            longitude = address?.longitude
        )

    override suspend fun invoke(query: String, merchantId: String): Result2<MerchantMenuSearchModel, SearchResult> {
        val address = getSessionAddressUseCase().getOrNull()
        val request = createRequest(query, merchantId, address)
        // also returns the result unchanged; only a Failure is logged, and Success goes out
        // untouched.
        return merchantMenuSearchRepository.execute(request).also {
            if (it is Result2.Failure) {
                merchantMenuSearchBbxEventRouter.logLoadFailure(merchantId, it.value)
            }
        }
    }
}
