/*
 * Traces a merchant menu load through a Tracer. start opens a trace reporter and keeps it in view,
 * the report methods register errors on it, and finish closes and drops it. Every report goes
 * through view?., so calls made before start or after finish are silently dropped. Invalid params
 * come from entries logged in an ErrorLogger, and content errors come from the screen's error
 * state.
 */
package app.catalog.merchantmenu

import app.factory.sync.ErrorLogger
import app.merchantmenu2.MerchantMenuErrorState
import app.tracing.Tracer
import discovery.error.DiscoveryError
import errors.ErrorModel
import tracing.TraceReporter

class MerchantMenuTrackerImpl(
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val watchdog: Tracer
) : MerchantMenuTracker {

    /**
     * Non-null only between start and finish.
     */
    private var view: TraceReporter<MerchantMenuLoadEvent, MerchantMenuLoadError>? = null

    /**
     * The when has no else branch, so each new DiscoveryError subtype needs a code here before
     * this compiles.
     */
    private fun mapInvalidParamError(
        dynamicContentInvalidParamError: DiscoveryError
    ): MerchantMenuLoadError {
        return when (dynamicContentInvalidParamError) {
            is DiscoveryError.SectionError -> MerchantMenuLoadError.SectionErrorCode
            is DiscoveryError.SectionHeaderError -> MerchantMenuLoadError.HeaderErrorCode
            is DiscoveryError.CardError -> MerchantMenuLoadError.CardErrorCode
            is DiscoveryError.CardContentError -> MerchantMenuLoadError.SectionContainerErrorCode
            is DiscoveryError.CardContentActionError -> MerchantMenuLoadError.CardContentActionErrorCode
            is DiscoveryError.OperationError -> MerchantMenuLoadError.OperationErrorCode
        }
    }

    private fun TraceReporter<MerchantMenuLoadEvent, MerchantMenuLoadError>.reportError(
        errorCode: MerchantMenuLoadError,
        errorDomain: String? = null,
        errorDescription: String? = null,
        extraDescription: String? = null
    ) {
        // Routes by the code's own severity, e.g. GetMenuContentCode becomes a failure and
        // ConnectionProblemCode a warning.
        when (errorCode.severity) {
            MerchantMenuLoadError.Severity.Error -> {
                registerFailure(errorCode, errorDomain, errorDescription, extraDescription)
            }
            MerchantMenuLoadError.Severity.Warning -> {
                registerWarning(errorCode, errorDomain, errorDescription, extraDescription)
            }
        }
    }

    override fun finish() {
        view?.finish()
        // Cleared so that later reports are ignored until the next start.
        view = null
    }

    override fun reportInvalidParams() {
        // A null entries list reports nothing; every entry is registered as a warning, whatever
        // its code's severity.
        dynamicContentInvalidParamsStorage.entries?.forEach { error ->
            val description = error.error
            val debugDescription = error.extraString
            val widgetId = error.targetId
            val errorCode = mapInvalidParamError(description)

            // The extra description joins the logged extra string and target id, e.g. "missing
            // title => 42".
            view?.registerWarning(errorCode,
                    description.errorDomain,
                    description.errorDebugDescription,
                    "$debugDescription => $widgetId")
        }
    }

    override fun reportGetContentError(
        error: MerchantMenuErrorState,
        getContentErrorCode: MerchantMenuLoadError
    ) {
        // Only network error states are reported; any other state is ignored.
        if (error is MerchantMenuErrorState.NetworkError) {
            val description = error.error
            when {
                // A connection error replaces the caller's code with ConnectionProblemCode, so it
                // is traced as a warning.
                description is ErrorModel.NetworkError && description.isConnectionError -> {
                    view?.reportError(
                            MerchantMenuLoadError.ConnectionProblemCode,
                            description.errorDomain,
                            description.errorDescription
                                     )
                }
                else -> {
                    // Other errors use the caller's code; domain and description are passed only
                    // when the error is an ErrorModel.NetworkError, otherwise both are null.
                    view?.reportError(
                            getContentErrorCode,
                            (description as? ErrorModel.NetworkError)?.errorDomain,
                            (description as? ErrorModel.NetworkError)?.errorDescription
                                     )
                }
            }
        }
    }

    override fun start() {
        view = watchdog.startTrace(MerchantMenuLoadEvent)
    }
}
