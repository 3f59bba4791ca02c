/*
 * Turns search-content failures and stored invalid-parameter entries into warnings or failures on
 * a FenviRixLoad trace. start opens the trace and keeps its reporter in view. Both report methods
 * write only through view, so nothing is written before start or after dismiss, which finishes the
 * trace and clears view.
 */
package app.fenvirix

import app.factory.sync.ErrorLogger
import app.tracing.Tracer
import discovery.error.DiscoveryError
import errors.ErrorModel
import merchantmenu.NetworkError
import merchantmenu.SearchResult
import tracing.TraceReporter

class SearchErrorReporter(
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val watchdog: Tracer,
) : ErrorReporter {

    /**
     * Null until start and again after dismiss; every write is skipped while it is null.
     */
    private var view: TraceReporter<FenviRixLoad, SearchError>? = null

    private fun report(
        reporter: TraceReporter<FenviRixLoad, SearchError>,
        code: SearchError,
        domain: String? = null, description: String? = null, details: String? = null
    ) {
        // An Error-level code is registered as a failure and a Warning-level code as a warning.
        when (code.level) {
            SearchError.Severity.Error -> reporter.registerFailure(code, domain, description, details)
            SearchError.Severity.Warning -> reporter.registerWarning(code, domain, description, details)
        }
    }

    private fun toErrorCode(dynamicContentInvalidParamError: DiscoveryError): SearchError {
        return when (dynamicContentInvalidParamError) {
            is DiscoveryError.SectionError -> SearchError.SectionError
            is DiscoveryError.SectionHeaderError -> SearchError.SectionHeaderError
            is DiscoveryError.CardError -> SearchError.CardError
            is DiscoveryError.CardContentError -> SearchError.CardContentError
            is DiscoveryError.CardContentActionError -> SearchError.CardContentActionError
            is DiscoveryError.OperationError -> SearchError.OperationError
        }
    }

    override fun dismiss() {
        view?.finish()
        view = null
    }

    override fun start() {
        this.view = watchdog.startTrace(FenviRixLoad)
    }

    override fun reportInvalidParams() {
        // A null entry list reports nothing. Each entry becomes a warning whatever its code's
        // level, with details such as "banner => 7" built from extraString and targetId.
        dynamicContentInvalidParamsStorage.entries?.forEach { entry ->
            val error = entry.error
            val context = entry.extraString
            val domain = entry.targetId

            val searchErrorCode = toErrorCode(error)
            view?.registerWarning(
                searchErrorCode, error.errorDomain, error.errorDebugDescription, "$context => $domain"
            )
        }
    }

    override fun reportGetContentError(error: SearchResult, errorCode: SearchError) {
        // Results that are not NetworkError are not reported.
        if (error is NetworkError) {
            val errorModel = error.error as? ErrorModel.NetworkError
            // A retryable network error is reported as ConnectionProblem, replacing the caller's
            // errorCode.
            if (errorModel != null && errorModel.isRetryable) {
                view?.let {
                    report(
                        reporter = it, code = SearchError.ConnectionProblem,
                        domain = errorModel.errorDomain, description = errorModel.errorDescription
                    )
                }
            } else {
                // Otherwise the caller's code is used. If the inner error is not an
                // ErrorModel.NetworkError, domain and description are null.
                view?.let {
                    report(
                        reporter = it, code = errorCode,
                        domain = errorModel?.errorDomain, description = errorModel?.errorDescription
                    )
                }
            }
        }
    }
}
