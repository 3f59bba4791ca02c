/*
 * Runs a legacy Pix checkout in two phases. It first submits the checkout with customer info
 * fetched from the same WalletApi, then polls that API by the invoice's orderId. A failed
 * submission is returned unchanged. Polling succeeds on status "SUCCESSFUL", fails through
 * mapPollingStatus on "FAILED", and otherwise waits 2 seconds and retries, with no attempt limit.
 */
package app.qrcode.checkout

import app.result.ApiResult
import app.result2.Result2
import brcode.checkout.model.LegacyPixCheckoutInvoiceModel
import brcode.checkout.model.LegacyPixCheckoutParametersModel
import brcode.checkout.model.LegacyPixCheckoutPollingModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import wallet.api.WalletApi

class ExecuteLegacyPixCheckout(private val qrCodeCheckoutRepository: WalletApi) : LegacyPixCheckout {

    /**
     * Delay between polling requests, in milliseconds
     * */
    private val pollingInterval = 2_000L

    @Suppress("ReturnCount")
    override suspend operator fun invoke(parameters: LegacyPixCheckoutParametersModel): Result2<LegacyPixCheckoutInvoiceModel, ApiResult> {
        // getCustomerInfo runs first, as an argument, before checkoutLegacyPix is sent.
        val checkoutInvoice = qrCodeCheckoutRepository.run {
            checkoutLegacyPix(parameters, getCustomerInfo())
        }

        return when (checkoutInvoice) {
            is Result2.Failure -> checkoutInvoice
            is Result2.Success -> executeCheckoutPolling(checkoutInvoice.value)
        }
    }

    /**
     * A failed poll is not returned; it falls through to the delay and is retried.
     */
    private suspend fun executeCheckoutPolling(checkoutInvoiceModel: LegacyPixCheckoutInvoiceModel): Result2<LegacyPixCheckoutInvoiceModel, ApiResult> {
        // An inactive coroutine yields a LoadingResult failure instead of issuing the first
        // request.
        if (!currentCoroutineContext().isActive) return Result2.Failure(ApiResult.LoadingResult)

        var checkoutResult = qrCodeCheckoutRepository.executeLegacyPixCheckoutPolling(checkoutInvoiceModel.orderId)

        while (true) {
            if (checkoutResult is Result2.Success) {
                checkoutResult.value.run {
                    // Status is compared case-sensitively, so any other spelling counts as still
                    // pending.
                    val status = status
                    if (status == "SUCCESSFUL") {
                        // copy keeps orderId and every other invoice field, replacing only the
                        // transaction code and date from the poll response.
                        return Result2.Success(
                            value = checkoutInvoiceModel.copy(
                                transactionCode = transactionCode,
                                transactionDate = transactionDate
                            )
                        )
                    }
                    if (status == "FAILED") {
                        return mapPollingStatus(this)
                    }
                }
            }

            // Runs after every pending or failed poll, spacing requests 2,000 ms apart.
            delay(pollingInterval)

            // Checked again after the wait so no further request is sent once the caller is
            // inactive.
            if (!currentCoroutineContext().isActive) return Result2.Failure(ApiResult.LoadingResult)

            checkoutResult = qrCodeCheckoutRepository.executeLegacyPixCheckoutPolling(checkoutInvoiceModel.orderId)
        }
    }

    private fun mapPollingStatus(checkoutPollingModel: LegacyPixCheckoutPollingModel): Result2.Failure<ApiResult> {
        // For example, "REVIEW_CVV" maps to TimeoutResult. Any action not listed, including null,
        // becomes PendingResult.
        val checkoutError = when (checkoutPollingModel.expectedAction) {
            "REVIEW_CARD_INFO" -> ApiResult.UnknownResult
            "REVIEW_CVV" -> ApiResult.TimeoutResult
            "CHANGE_CARD" -> ApiResult.EmptyResult
            else -> ApiResult.PendingResult
        }

        return Result2.Failure(checkoutError)
    }
}
