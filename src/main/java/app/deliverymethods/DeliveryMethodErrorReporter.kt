package app.deliverymethods

import app.deliverymethods.domain.model.DeliveryMethodErrorModel
import br.com.miretec.core.events.BackendEventsUseCases
import app.di.monitoring.ErrorCode
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel

/**
 * Reports delivery method loading failures to backend monitoring with the merchant id attached.
 */
class DeliveryMethodErrorReporter(
    private val backendEventsUseCases: BackendEventsUseCases
) : ErrorReporter {

    /**
     * With a null error, title is null and severity defaults to ERROR.
     */
    override fun sendLoadBBXError(
        errorId: ErrorCode,
        merchantId: String,
        error: DeliveryMethodErrorModel?
    ) {
        backendEventsUseCases.appErrorReport(
            appErrorCode = errorId,
            message = ErrorDomain.DOMAIN_NETWORK_ERROR.value,
            title = error?.getErrorMessage(),
            severity = error?.getSeverity() ?: ErrorSeverity.ERROR,
            additionalInfo = "merchantId = $merchantId"
        )
    }

    /**
     * Prefers the network-specific message and falls back to the general error message.
     */
    private fun DeliveryMethodErrorModel.getErrorMessage(): String {
        // This unchecked cast throws for any error type other than NetworkError.
        return (this as DeliveryMethodErrorModel.NetworkError)
            .error
            .let { it as? ErrorModel.NetworkError }
            ?.errorMessage
            ?: this.error.message
    }

    /**
     * Retryable failures are reported as warnings and all others as errors.
     */
    private fun DeliveryMethodErrorModel.getSeverity(): ErrorSeverity {
        // Same cast as above: non-network errors throw here.
        return (this as DeliveryMethodErrorModel.NetworkError)
            .let { if (it.isRetryable) ErrorSeverity.WARNING else ErrorSeverity.ERROR }
    }
}
