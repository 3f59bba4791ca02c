/*
 * Turns discovery problems into trace reports. reportContentErrors walks the entries held by the
 * ErrorLogger and registers each as a warning with a mapped code, domain, description and extra
 * text. reportError classifies one discovery state. A loading state becomes a missing-location
 * failure, and a network connection error becomes a warning. Anything else becomes a failure under
 * the code the caller passes.
 */
package discovery.trace

import app.factory.sync.ErrorLogger
import discovery.error.DiscoveryError
import discovery2.DiscoveryState
import discovery2.ErrorState
import discovery2.Loading
import errors.ErrorModel
import tracing.TraceReporter
import tracing.Traceable

class DynamicContentErrorReporter(
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : ContentErrorReporter {

    /**
     * The when has no else branch, so a new DiscoveryError subtype fails to compile until it gets
     * a code here.
     */
    private fun mapToErrorCode(dynamicContentInvalidParamError: DiscoveryError): PageLoadError {
        return when(dynamicContentInvalidParamError) {
            is DiscoveryError.SectionError -> PageLoadError.SectionError
            is DiscoveryError.SectionHeaderError -> PageLoadError.SectionHeaderError
            is DiscoveryError.CardError -> PageLoadError.CardError
            is DiscoveryError.CardContentError -> PageLoadError.CardContentError
            is DiscoveryError.CardContentActionError -> PageLoadError.CardContentActionError
            is DiscoveryError.OperationError -> PageLoadError.OperationError
        }
    }

    override fun <T : Traceable<PageLoadError>> reportContentErrors(trace: TraceReporter<T, PageLoadError>) {
        // A null entry list reports nothing.
        dynamicContentInvalidParamsStorage.entries?.forEach { errorOccurrence ->
            val error = errorOccurrence.error
            val extraString = errorOccurrence.extraString
            val targetId = errorOccurrence.targetId
            // The extra joins the two values with an arrow, e.g. extraString "banner" and targetId
            // "42" give "banner => 42"; a null on either side prints as the text null.
            trace.registerWarning(
                traceErrorCode = mapToErrorCode(error),
                errorDomain = error.errorDomain,
                errorDebugDescription = error.errorDebugDescription,
                extra = "$extraString => $targetId"
            )
        }
    }

    override fun <T : Traceable<PageLoadError>> reportError(
        error: DiscoveryState,
        trace: TraceReporter<T, PageLoadError>,
        getContentErrorCode: PageLoadError,
    ) {
        // A state still loading at report time is recorded as a failure with missing location data
        // and no domain.
        if (error is Loading) {
            trace.registerFailure(
                traceErrorCode = PageLoadError.MissingLocationDataError,
                errorDomain = null,
            )
        } else {
            // The safe casts send a non-error state, or a non-network error, to the failure branch
            // with null domain and description.
            val errorModel = (error as? ErrorState)?.error
            val networkError = errorModel as? ErrorModel.NetworkError
            // Comparing with true treats an absent network error like one that is not a connection
            // error.
            if (networkError?.isConnectionError == true) {
                trace.registerWarning(
                    traceErrorCode = PageLoadError.ConnectionProblemError,
                    errorDomain = networkError.errorDomain,
                    errorDebugDescription = networkError.errorDescription,
                )
            } else {
                trace.registerFailure(
                    traceErrorCode = getContentErrorCode,
                    errorDomain = networkError?.errorDomain,
                    errorDebugDescription = networkError?.errorDescription,
                )
            }
        }
    }
}
