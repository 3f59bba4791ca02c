/*
 * Declares the contract for loading a merchant's taxonomies remotely, reporting failure as an
 * ErrorModel.
 */
package app.di.aisle

import app.result2.Result2
import br.com.miretec.groceries.aisle.data.response.TaxonomiesDataResponse
import errors.ErrorModel

interface AislesRemoteSource {

    suspend fun getTaxonomiesByMerchantId(merchantId: String): Result2<TaxonomiesDataResponse, ErrorModel>

}
