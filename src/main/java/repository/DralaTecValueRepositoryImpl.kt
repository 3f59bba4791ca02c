/*
 * Implements CardValueRepository by sending payments to a remote data source and reading or
 * clearing a local state store. A successful card payment triggers a purchase tracking event
 * before its code is returned. The Pix payment is passed straight through without tracking.
 * Failures from the remote source come back with their StatusMessage unchanged.
 */
package repository

import app.acquisition.PurchaseDralaTecEventListener as PurchaseCardEventListener
import app.analytics.attributes2.PurchaseDralaTecEventAttributes as PurchaseCardEventAttributes
import app.result2.Result2 as Result
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecPixResponse
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecResponse
import dralatec.data.DralaTecPaymentDataSource as CardPaymentDataSource
import dralatec.data.DralaTecStateStore as CardStateStore
import payment.process.ProcessPaymentParamModel
import payment.state.StatusMessage

internal class DralaTecValueRepositoryImpl(
    private val dralaTecValueRemoteDataSource: CardPaymentDataSource,
    private val dralaTecLocalDataSource: CardStateStore,
    private val sendEventPurchaseDralaTec: PurchaseCardEventListener,
) : CardValueRepository {

    override suspend fun processDralaTecPayment(
        processParam: ProcessPaymentParamModel
    ): Result<String, StatusMessage> {
        // Only the Success branch tracks an event; a failure is rewrapped with the same message
        // and no event.
        return when (val result = dralaTecValueRemoteDataSource.processDralaTecPayment(processParam)) {
            is Result.Success -> {
                val dralaTecResponse: DralaTecResponse = result.value
                // The order id comes from the response, while currency and price come from the
                // request parameters, so the event reports the requested amount.
                sendEventPurchaseDralaTec.track(
                    PurchaseCardEventAttributes(
                        orderId = dralaTecResponse.customerOrderId,
                        currency = processParam.currency,
                        price = processParam.amount
                    )
                )
                // A null code becomes an empty string, so a success always carries a non-null
                // String.
                Result.Success(dralaTecResponse.dralaTecCode.orEmpty())
            }
            is Result.Failure -> Result.Failure(result.value)
        }
    }

    override fun clear() {
        dralaTecLocalDataSource.clear()
    }

    override suspend fun fetchPixPayment(
        processParam: ProcessPaymentParamModel
    ): Result<DralaTecPixResponse, StatusMessage> {
        // No purchase event is tracked here, unlike in processDralaTecPayment.
        return dralaTecValueRemoteDataSource.processDralaTecPixPayment(processParam)
    }

    override fun isAvailable(): Boolean {
        // Availability is asked of the local store on each call, not cached here.
        return dralaTecLocalDataSource.hasDralaTec()
    }
}
