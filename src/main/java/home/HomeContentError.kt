/*
 * Defines the fixed set of error codes recorded on the home loading trace. Each code is a
 * singleton carrying the string value it passes to TraceErrorCode.
 */
package home

import tracing.TraceErrorCode

sealed class HomeContentError(value: String) : TraceErrorCode(value) {
    object GetHomeContentError : HomeContentError("GetHomeContent")
    object GetSectionContentError : HomeContentError("GetSectionContent")

    object MissingLocationDataError : HomeContentError("MissingLocationData")
    object MissingRequiredFieldsDataError : HomeContentError("MissingRequiredFieldsData")
    object MissingSelectedFiltersError : HomeContentError("MissingSelectedFilters")

    /**
     * The reporter records ConnectionProblem as a warning and ApiDisabledByEnvVar as a failure.
     */
    object ConnectionProblemError : HomeContentError("ConnectionProblem")
    object ApiDisabledByEnvVarError : HomeContentError("ApiDisabledByEnvVar")

    /**
     * These six mirror the DiscoveryError subtypes one to one and are used for the
     * invalid-parameter warnings.
     */
    object SectionError : HomeContentError("SectionError")
    object SectionHeaderError : HomeContentError("SectionHeaderError")
    object CardError : HomeContentError("CardError")
    object CardContentError : HomeContentError("CardContentError")
    object CardContentActionError : HomeContentError("CardContentActionError")
    object OperationError : HomeContentError("OperationError")
}
