/*
 * Defines the trace error codes for a merchant menu load, each a singleton that hands its string
 * code to the tracing base class and carries a severity. Only GetMenuContentCode is an Error;
 * every other code is a Warning.
 */
package app.catalog.merchantmenu

import tracing.TraceErrorCode

sealed class MerchantMenuLoadError(value: String, val severity: Severity): TraceErrorCode(value) {

    /**
     * Decides whether the tracker registers a code as a failure or as a warning.
     */
    enum class Severity {
        Warning,
        Error
    }

    object ConnectionProblemCode : MerchantMenuLoadError("ConnectionProblem", Severity.Warning)

    object GetMenuContentCode : MerchantMenuLoadError("GetMenuContent", Severity.Error)

    object SectionErrorCode : MerchantMenuLoadError("SectionError", Severity.Warning)

    object CardErrorCode : MerchantMenuLoadError("CardError", Severity.Warning)

    object HeaderErrorCode : MerchantMenuLoadError("HeaderError", Severity.Warning)

    object SectionContainerErrorCode : MerchantMenuLoadError("SectionContainerError", Severity.Warning)

    object CardContentActionErrorCode : MerchantMenuLoadError("CardContentActionError", Severity.Warning)

    object OperationErrorCode : MerchantMenuLoadError("OperationError", Severity.Warning)

}
