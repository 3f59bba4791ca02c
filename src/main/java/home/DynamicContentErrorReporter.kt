package home

import errors.ErrorModel
import app.factory.sync.ErrorLogger
import app.filter.SelectedFilters
import app.ui.asExhaustive
import discovery.error.DiscoveryError
import home2.HomeDisabled
import home2.HomeError
import home.state.HomeFailure
import home.state.MissingLocation
import home.state.MissingRequiredFields
import tracing.TraceReporter

internal class DynamicContentErrorReporter(
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : HomeErrorReporter {

    override fun reportError(
            error: HomeError,
            trace: TraceReporter<HomeLoadTrace, HomeContentError>,
            getContentErrorCode: HomeContentError
    ) {

        // The when must stay exhaustive; adding a HomeError subtype requires a new branch here.
        error.let { updatedError ->
            when (updatedError) {
                HomeDisabled -> {
                    trace.registerFailure(
                            errorCode = HomeContentError.ApiDisabledByEnvVarError,
                            cause = null
                    )
                }
                MissingLocation -> {
                    trace.registerFailure(
                            errorCode = HomeContentError.MissingLocationDataError,
                            cause = null
                    )
                }
                MissingRequiredFields -> {
                    trace.registerFailure(
                            errorCode = HomeContentError.MissingRequiredFieldsDataError,
                            cause = null
                    )
                }
                is HomeFailure -> {
                    when (val errorModel = updatedError.errorModel) {
                        is ErrorModel.NetworkError -> {
                            // Connection problems are logged as warnings, not failures, with the
                            // error domain as cause.
                            if (errorModel.isConnectionProblem) {
                                trace.registerWarning(
                                        errorCode = HomeContentError.ConnectionProblemError,
                                        cause = errorModel.errorDomain,
                                        message = errorModel.errorDescription
                                )
                            } else {
                                // Other network errors use the caller's error code, so the same
                                // failure can carry different codes.
                                trace.registerFailure(
                                        errorCode = getContentErrorCode,
                                        cause = errorModel.errorDomain,
                                        message = errorModel.errorDescription
                                )
                            }
                        }
                        else -> {
                            // Non-network errors report only the code, with no cause or message.
                            trace.registerFailure(
                                    errorCode = getContentErrorCode,
                                    cause = null,
                                    message = null
                            )
                        }
                    }
                }
            }
        }.asExhaustive
    }

    override fun traceInvalidParams(trace: TraceReporter<HomeLoadTrace, HomeContentError>) {
        // A null entry list registers nothing; each entry becomes one warning whose extra reads
        // "extra => targetId".
        dynamicContentInvalidParamsStorage.entries?.forEach {
            val cause = it.error.errorDomain
            val extra = it.extraString
            trace.registerWarning(
                    errorCode = it.error.toContentError,
                    cause = cause,
                    message = it.error.errorDebugDescription,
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
        // At most one warning: missing filters take precedence over missing coordinates.
        if (selectedFilters == null) {
            trace.registerWarning(HomeContentError.MissingSelectedFiltersError, null)
        } else if (latitude == null || longitude == null) {
            trace.registerWarning(HomeContentError.MissingLocationDataError, null)
        }
    }

    /**
     * Must cover every DiscoveryError subtype so each stored entry maps to a content error code.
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
