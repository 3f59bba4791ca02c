package app.factory.payment

import app.di.monitoring.ErrorReporter
import errors.ErrorModel
import app.merchant.profile.MerchantProfileResult

class MerchantErrorReporter(private val backendEventsUseCases: ErrorReporter) : MerchantErrorSink {

    /**
     * Short tag sent as the response field; LoadingState is reported as an address problem.
     */
    private fun errorLabel(error: MerchantProfileResult): String {
        return when (error) {
            is MerchantProfileResult.EmptyState -> "[Missing Data Error]"
            is MerchantProfileResult.LoadingState -> "[Address Error]"
            is MerchantProfileResult.NetworkErrorState -> "[Network Error]"
        }
    }

    private fun errorMessage(error: MerchantProfileResult): String {
        return when (error) {
            MerchantProfileResult.EmptyState -> "Missing data"
            MerchantProfileResult.LoadingState -> "Missing session address"
            is MerchantProfileResult.NetworkErrorState -> {
                (error.error as? ErrorModel.NetworkError)?.detail() ?: error.error.description()
            }
        }
    }

    override fun reportMissingData(alias: String, error: MerchantProfileResult) {
        backendEventsUseCases.appErrorReport(
            event = MerchantBackendEvent.BBX_MERCHANT_PROFILE_MISSING_DATA,
            response = errorLabel(error),
            reason = errorMessage(error),
            path = "MERCHANT-ID = $alias"
        )
    }

    override fun reportPaymentMethodsError(alias: String, error: MerchantProfileResult) {
        backendEventsUseCases.appErrorReport(
            event = MerchantBackendEvent.BBX_MERCHANT_PROFILE_PAYMENT_METHODS,
            response = errorLabel(error),
            reason = errorMessage(error),
            path = "MERCHANT-ID = $alias"
        )
    }
}
