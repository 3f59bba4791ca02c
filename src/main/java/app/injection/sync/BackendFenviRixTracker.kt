/*
 * Reports merchant menu search problems to the error reporter, each under its own event code.
 * Invalid parameters and a user without coordinates go out as warnings with no domain or
 * description. Load failures carry a domain, a message and a severity, all derived from the search
 * result.
 */
package app.injection.sync

import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel
import merchantmenu.NetworkError
import merchantmenu.SearchResult

class BackendFenviRixTracker(
    private val backendEventsUseCases: ErrorReporter,
) : FenviRixTracker {

    /**
     * Uses the model's message and falls back to its throwable message; it is null when the error
     * is not an ErrorModel.NetworkError.
     */
    private fun SearchResult.extractErrorMessage(): String? = when (this) {
        is NetworkError -> (error as? ErrorModel.NetworkError)?.let { it.message ?: it.throwableMessage }
    }

    private fun SearchResult.extractErrorDomain(): String = when (this) {
        is NetworkError -> ErrorDomain.DOMAIN_NETWORK_ERROR.value
    }

    /**
     * Retryable network errors are reported as warnings, and all others as errors.
     */
    private fun SearchResult.toSeverity(): ErrorSeverity = when (this) {
        is NetworkError -> if (isRetryable()) ErrorSeverity.WARNING else ErrorSeverity.ERROR
    }

    override fun logInvalidParameters(extra: String) {
        backendEventsUseCases.appErrorReport(
            MerchantMenuSearchEvent.BBX_MERCHANT_MENU_SEARCH_IP,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra,
        )
    }

    override fun logUserWithoutLatLong(merchantId: String) {
        backendEventsUseCases.appErrorReport(
            MerchantMenuSearchEvent.BBX_V2_MERCHANT_MENU_SEARCH_USER_WITHOUT_LAT_LONG,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = "merchantId = $merchantId"
        )
    }

    override fun logLoadFailure(merchantId: String, error: SearchResult) {
        val domain = error.extractErrorDomain()
        val message = error.extractErrorMessage()
        // For merchant id 42 the extra text reads "MERCHANT-ID = 42".
        backendEventsUseCases.appErrorReport(
            MerchantMenuSearchEvent.BBX_MERCHANT_MENU_SEARCH_L,
            errorDomain = domain,
            errorDescription = message,
            severity = error.toSeverity(),
            extra = "${MerchantMenuSearchEvent.BBX_MERCHANT_MENU_SEARCH_ID_TITLE.value} = $merchantId"
        )
    }
}
