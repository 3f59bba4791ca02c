/*
 * Reports delivery-method load failures to a monitoring backend under the network error domain,
 * tagging each report with the merchant id. sendLoadBBXError derives the description and severity
 * from the optional LoadResult through two private extensions.
 */
package app.deliverymethods

import app.delivery3.LoadResult as DeliveryMethodErrorModel
import app.di.monitoring.ErrorReporter as BackendEventsUseCases
import app.di.monitoring.ErrorCode
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel

class DeliveryMethodErrorReporter(
    private val backendEventsUseCases: BackendEventsUseCases
) : ErrorReporter {

    override fun sendLoadBBXError(
        errorId: ErrorCode,
        merchantId: String,
        error: DeliveryMethodErrorModel?
    ) {
        // With a null error the description is null and severity falls back to ERROR; extra always
        // carries the merchant id as text.
        backendEventsUseCases.appErrorReport(
            id = errorId,
            errorDomain = ErrorDomain.DOMAIN_NETWORK_ERROR.value,
            errorDescription = error?.getErrorMessage(),
            severity = error?.getSeverity() ?: ErrorSeverity.ERROR,
            extra = "merchantId = $merchantId"
        )
    }

    /**
     * Uses the message of the wrapped error when it is an ErrorModel.NetworkError, otherwise that
     * error's toString.
     */
    private fun DeliveryMethodErrorModel.getErrorMessage(): String {
        return (this as DeliveryMethodErrorModel.NetworkError)
            .error
            .let { it as? ErrorModel.NetworkError }
            ?.message
            ?: this.error.toString()
    }

    private fun DeliveryMethodErrorModel.getSeverity(): ErrorSeverity {
        // Retryable failures are reported as WARNING, all others as ERROR.
        return (this as DeliveryMethodErrorModel.NetworkError)
            .let { if (it.isRetryable) ErrorSeverity.WARNING else ErrorSeverity.ERROR }
    }
}
