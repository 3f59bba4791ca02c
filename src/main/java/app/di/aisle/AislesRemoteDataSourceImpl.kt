/*
 * Fetches a merchant's taxonomies through the aisles API inside safeApiCall with the IO
 * dispatcher, returning only the response's data field or a network error as a Result2.
 */
package app.di.aisle

import app.result2.Result2
import br.com.miretec.groceries.aisle.data.api.AislesApi
import br.com.miretec.groceries.aisle.data.response.TaxonomiesDataResponse
import dispatchers.DispatcherProvider
import errors.ErrorModel
import webservice.toolkit.safeApiCall

class AislesRemoteDataSourceImpl(
    private val aislesApi: AislesApi,
    private val dispatcherProvider: DispatcherProvider
) : AislesRemoteSource {

    /**
     * Narrowing the error type to NetworkError still satisfies the interface's ErrorModel result.
     */
    override suspend fun getTaxonomiesByMerchantId(merchantId: String): Result2<TaxonomiesDataResponse, ErrorModel.NetworkError> {
        return safeApiCall(dispatcherProvider.ioDispatcher) {
            aislesApi.getTaxonomiesByMerchantId(merchantId).data
        }
    }
}
