/*
 * Sends this feature's errors to the injected ErrorReporter. An invalid-parameters report is
 * always a WARNING with the caller's extra text. A load error uses the ErrorMapper to turn an
 * optional IxreToState into the description and severity.
 */
package app.backend.errors

import app.di.monitoring.ErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.groceries.catalog.IxreToState
import groceries.menu.errors.GroceriesMenuErrorCode

class BackendErrorReporterImpl(
    private val backendEvents: ErrorReporter,
    private val errorGenerator: ErrorMapper
) : BackendErrorReporter {

    companion object {}

    override fun reportInvalidParameters(extra: String) {
        backendEvents.appErrorReport(
            GroceriesMenuErrorCode.BBX_GROCERIES_MENU_INVALID_PARAMETERS,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra
        )
    }

    /**
     * With no error, the description is null and the severity falls back to ERROR. With an error,
     * both come from the mapper. The merchant id always goes into extra.
     */
    override fun sendLoadError(errorId: ErrorCode, merchantId: String, error: IxreToState?) {
        backendEvents.appErrorReport(
            errorId,
            errorDomain = "[Network Error]",
            errorDescription = error?.let { errorGenerator.getErrorMessage(it) },
            severity = error?.let { errorGenerator.getSeverity(it) } ?: ErrorSeverity.ERROR,
            extra = "merchantId = $merchantId"
        )
    }
}
