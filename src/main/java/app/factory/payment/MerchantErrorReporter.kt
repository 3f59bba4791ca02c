/*
 * Turns merchant profile failures into app error reports. Each report method picks its
 * MerchantBackendEvent id, derives a bracketed domain label and a description from the
 * MerchantProfileResult variant, and tags the report with the merchant alias. Both methods share
 * the same label and message mapping, so their reports differ only in the event id.
 */
package app.factory.payment

import app.di.monitoring.ErrorReporter
import errors.ErrorModel
import app.merchant.profile.MerchantProfileResult
import app.factory.checkout.details

class MerchantErrorReporter(private val backendEventsUseCases: ErrorReporter) : MerchantErrorSink {

    private fun errorLabel(error: MerchantProfileResult): String {
        return when (error) {
            is MerchantProfileResult.EmptyState -> "[Missing Data Error]"
            is MerchantProfileResult.LoadingState -> "[Address Error]"
            is MerchantProfileResult.NetworkError -> "[Network Error]"
        }
    }

    private fun errorMessage(error: MerchantProfileResult): String {
        return when (error) {
            MerchantProfileResult.EmptyState -> "Missing data"
            MerchantProfileResult.LoadingState -> "Missing session address"
            is MerchantProfileResult.NetworkError -> {
                (error.error as? ErrorModel.NetworkError)?.details() ?: error.error.details().orEmpty()
            }
        }
    }

    override fun reportMissingData(alias: String, error: MerchantProfileResult) {
        backendEventsUseCases.appErrorReport(
            id = MerchantBackendEvent.BBX_MERCHANT_PROFILE_MISSING_DATA,
            errorDomain = errorLabel(error),
            errorDescription = errorMessage(error),
            extra = "MERCHANT-ID = $alias"
        )
    }

    override fun reportPaymentMethodsError(alias: String, error: MerchantProfileResult) {
        backendEventsUseCases.appErrorReport(
            id = MerchantBackendEvent.BBX_MERCHANT_PROFILE_PAYMENT_METHODS,
            errorDomain = errorLabel(error),
            errorDescription = errorMessage(error),
            extra = "MERCHANT-ID = $alias"
        )
    }
}
