/*
 * Fixed set of trace error codes for discovery page and section loading, each a singleton carrying
 * the string given to TraceErrorCode. The last six correspond one for one to DiscoveryError
 * subtypes, through DynamicContentErrorReporter's mapping.
 */
package discovery.trace

import tracing.TraceErrorCode

sealed class PageLoadError(value: String) : TraceErrorCode(value) {

    object GetPageContentError : PageLoadError("GetPageContent")

    object GetSectionContentError : PageLoadError("GetSectionContent")

    object MissingLocationDataError : PageLoadError("MissingLocationData")

    object ConnectionProblemError : PageLoadError("ConnectionProblem")

    object SectionError : PageLoadError("SectionError")
    object SectionHeaderError : PageLoadError("SectionHeaderError")
    object CardError : PageLoadError("CardError")
    object CardContentError : PageLoadError("CardContentError")
    object CardContentActionError : PageLoadError("CardContentActionError")
    object OperationError : PageLoadError("OperationError")

}
