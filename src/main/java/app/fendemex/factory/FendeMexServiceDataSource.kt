/*
 * Fetches a scanned item by merchant and EAN on the IO dispatcher. It then turns the Result2 into
 * the source's own types: a success goes through ScanItemResponseMapper into a ScannedItemModel,
 * and a failure is folded into a ScanItemResult.
 */
package app.fendemex.factory

import br.com.miretec.groceries.fendemex.impl.data.api.FendeMexApi
import br.com.miretec.groceries.fendemex.impl.data.response.ScanItemResponse
import dispatchers.DispatcherProvider
import errors.ErrorModel
import app.scanitem.mapper.ScanItemResponseMapper
import app.result2.Result2
import scanneditem.ScannedItemModel
import app.result3.ScanItemResult
import webservice.toolkit.safeApiCall

internal class FendeMexServiceDataSource(
    private val scanApi: FendeMexApi,
    private val dispatcherProvider: DispatcherProvider,
    private val mapper: ScanItemResponseMapper,
) : ScannedItemSource {
    override suspend fun getScannedItem(
        merchantId: String,
        ean: String,
    ): Result2<ScannedItemModel, ScanItemResult> {
        val result = safeApiCall(dispatcherProvider.ioDispatcher) {
            scanApi.getScannedItem(merchantId, ean)
        }
        // Both Result2 branches are rewrapped, so callers never see the raw response or the
        // ErrorModel.
        return when (result) {
            is Result2.Success -> Result2.Success(mapScanItem(result.value))
            is Result2.Failure -> Result2.Failure(mapError(result.value))
        }
    }

    private fun mapScanItem(response: ScanItemResponse) = mapper.mapFrom(response)

    private fun mapError(error: ErrorModel): ScanItemResult {
        // Only network errors are inspected further; every other ErrorModel becomes an
        // ErrorOutcome with no code.
        return when (error) {
            is ErrorModel.NetworkError -> mapApiError(error)
            else -> ScanItemResult.ErrorOutcome()
        }
    }

    private fun mapApiError(error: ErrorModel.NetworkError): ScanItemResult {
        // A network error with no code gives a code-less ErrorOutcome. The single code compared
        // below becomes EmptyOutcome, and any other code is kept inside ErrorOutcome.
        val code = error.errorCode() ?: return ScanItemResult.ErrorOutcome()
        return if (code == "SNGO-4041") {
            ScanItemResult.EmptyOutcome
        } else {
            ScanItemResult.ErrorOutcome(code)
        }
    }
}
