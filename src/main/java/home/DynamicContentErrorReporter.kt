/*
 * Translates home loading errors and parameter problems into failures or warnings on a trace
 * reporter. reportError picks a trace error code for each kind of error. Only a network error
 * flagged as a connection error becomes a warning; every other case is a failure.
 * traceInvalidParams replays the entries held by the injected ErrorLogger as warnings.
 * traceFilterParams warns when filters or coordinates are missing. The class keeps no state of its
 * own beyond that logger, which it only reads.
 */
package home

import errors.ErrorModel
import app.factory.sync.ErrorLogger
import app.filter.SelectedFilters
import app.ui.asExhaustive
import discovery.error.DiscoveryError
import home2.HomeDisabled
import home2.HomeError
import home2.HomeFailure
import home2.InvalidParamsError as MissingLocation
import home2.EmptyHomeError as MissingRequiredFields
import tracing.TraceReporter

internal class DynamicContentErrorReporter(
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : HomeErrorReporter {

    override fun reportError(
            error: HomeError,
            trace: TraceReporter<HomeLoadTrace, HomeContentError>,
            getContentErrorCode: HomeContentError
    ) {

        // The trailing asExhaustive makes this when an expression. It must therefore cover every
        // HomeError case to compile, which is why there is no else branch.
        error.let { updatedError ->
            when (updatedError) {
                // The first three cases are matched to fixed codes and carry no error domain.
                HomeDisabled -> {
                    trace.registerFailure(
                            traceErrorCode = HomeContentError.ApiDisabledByEnvVarError,
                            errorDomain = null
                    )
                }
                is MissingLocation -> {
                    trace.registerFailure(
                            traceErrorCode = HomeContentError.MissingLocationDataError,
                            errorDomain = null
                    )
                }
                is MissingRequiredFields -> {
                    trace.registerFailure(
                            traceErrorCode = HomeContentError.MissingRequiredFieldsDataError,
                            errorDomain = null
                    )
                }
                is HomeFailure -> {
                    // Only a network error passes its domain and description to the trace; any
                    // other error model is reported with both null.
                    when (val errorModel = updatedError.error) {
                        is ErrorModel.NetworkError -> {
                            // A connection error is recorded as a warning with
                            // ConnectionProblemError instead of the caller's code. Any other
                            // network error is a failure under getContentErrorCode.
                            if (errorModel.isConnectionError) {
                                trace.registerWarning(
                                        traceErrorCode = HomeContentError.ConnectionProblemError,
                                        errorDomain = errorModel.errorDomain,
                                        errorDebugDescription = errorModel.errorDescription
                                )
                            } else {
                                trace.registerFailure(
                                        traceErrorCode = getContentErrorCode,
                                        errorDomain = errorModel.errorDomain,
                                        errorDebugDescription = errorModel.errorDescription
                                )
                            }
                        }
                        else -> {
                            trace.registerFailure(
                                    traceErrorCode = getContentErrorCode,
                                    errorDomain = null,
                                    errorDebugDescription = null
                            )
                        }
                    }
                }
            }
        }.asExhaustive
    }

    override fun traceInvalidParams(trace: TraceReporter<HomeLoadTrace, HomeContentError>) {
        // A null entries list records nothing. Each entry becomes one warning whose extra text
        // joins its extra string and target id, e.g. extra "card" and target "42" give "card =>
        // 42".
        dynamicContentInvalidParamsStorage.entries?.forEach {
            val cause = it.error.errorDomain
            val extra = it.extraString
            trace.registerWarning(
                    traceErrorCode = it.error.toContentError,
                    errorDomain = cause,
                    errorDebugDescription = it.error.errorDebugDescription,
                    extra = "$extra => ${it.targetId}"
            )
        }
    }

    override fun traceFilterParams(
            trace: TraceReporter<HomeLoadTrace, HomeContentError>,
            selectedFilters: SelectedFilters?,
            latitude: Double?,
            longitude: Double?
    ) {
        // Missing filters take precedence: if the filters and a coordinate are both null, only the
        // filters warning is recorded. Either coordinate being null counts as missing location.
        if (selectedFilters == null) {
            trace.registerWarning(HomeContentError.MissingSelectedFiltersError, null)
        } else if (latitude == null || longitude == null) {
            trace.registerWarning(HomeContentError.MissingLocationDataError, null)
        }
    }

    /**
     * Maps each DiscoveryError subtype to the HomeContentError object of the same name. Because
     * there is no else branch, adding a subtype stops compilation until it is mapped here.
     */
    @Suppress("ComplexMethod")
    private val DiscoveryError.toContentError
        get() = when (this) {
            is DiscoveryError.SectionError -> HomeContentError.SectionError
            is DiscoveryError.SectionHeaderError -> HomeContentError.SectionHeaderError
            is DiscoveryError.CardError -> HomeContentError.CardError
            is DiscoveryError.CardContentError -> HomeContentError.CardContentError
            is DiscoveryError.CardContentActionError -> HomeContentError.CardContentActionError
            is DiscoveryError.OperationError -> HomeContentError.OperationError
        }
}
