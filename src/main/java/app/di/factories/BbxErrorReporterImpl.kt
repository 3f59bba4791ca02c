/*
 * Forwards BBX error reports to the shared ErrorReporter. Generic reports go out as warnings with
 * no domain or description, while load failures carry the network error domain, a message and a
 * severity taken from the merchant menu error state, plus the merchant ID as extra text.
 */
package app.di.factories

import app.di.monitoring.ErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel
import app.merchantmenu2.MerchantMenuErrorState as MerchantMenuErrorModel

class BbxErrorReporterImpl(
    private val backendEventsUseCases: ErrorReporter
) : BbxErrorReporter {

    override fun reportError(
        errorId: ErrorCode,
        extra: String
    ) {
        backendEventsUseCases.appErrorReport(
            id = errorId,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra
        )
    }

    /**
     * Severity is WARNING for a retryable network error and ERROR otherwise, including when no
     * error is passed, which also leaves the description null.
     */
    override fun sendLoadBBXError(
        errorId: ErrorCode,
        merchantId: String,
        error: MerchantMenuErrorModel?
    ) = backendEventsUseCases.appErrorReport(
        id = errorId,
        errorDomain = ErrorDomain.DOMAIN_NETWORK_ERROR.value,
        errorDescription = error?.extractErrorMessage(),
        severity = error?.resolveSeverity() ?: ErrorSeverity.ERROR,
        extra = "merchantId = $merchantId"
    )

    //region - util methods
    private fun MerchantMenuErrorModel.extractErrorMessage(): String? =
        (this as MerchantMenuErrorModel.NetworkError).let {
            // Prefers the network cause message and falls back to the general message.
            when (val error = it.error) {
                is ErrorModel.NetworkError -> error.causeMessage
                    ?: error.message
                else -> error.message
            }
        }

    private fun MerchantMenuErrorModel.resolveSeverity(): ErrorSeverity =
        (this as MerchantMenuErrorModel.NetworkError).let { networkError ->
            if (networkError.isRetryable()) ErrorSeverity.WARNING else ErrorSeverity.ERROR
        }

    //endregion
}
