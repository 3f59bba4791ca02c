/*
 * Turns an error code plus merchant and menu item ids into one ErrorReporter report. The severity
 * is chosen from the code, and the description is built as a single line from the ids.
 */
package app.account.di

import app.di.monitoring.ErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity

internal class BackendErrorReporter(private val backendEventsUseCases: ErrorReporter) : BackendErrorLogger {

    /**
     * A null or blank id gives a missing note, e.g. merchantId = 42, missing menuItemId; otherwise
     * the result is merchantId = 42, menuItemId = 7.
     */
    private fun formatMenuItemId(menuItemId: String?): String =
        if (menuItemId.isNullOrBlank()) ", missing menuItemId" else ", menuItemId = $menuItemId"

    /**
     * The comparison is by identity with one enum constant, so any other ErrorCode, including
     * codes from other enums, reports as ERROR.
     */
    private fun selectSeverity(errorId: ErrorCode): ErrorSeverity =
        if (errorId == BackendErrorCode.BBX_LEGACY_MENU_ITEM_FALLBACK_TRIGGERED) {
            ErrorSeverity.WARNING
        } else {
            ErrorSeverity.ERROR
        }

    override fun reportError(errorId: ErrorCode, merchantId: String, menuItemId: String?) {
        backendEventsUseCases.appErrorReport(
            id = errorId,
            severity = selectSeverity(errorId),
            errorDescription = buildMessage(merchantId, menuItemId),
        )
    }

    private fun buildMessage(merchantId: String, menuItemId: String?) =
        "merchantId = $merchantId${formatMenuItemId(menuItemId)}"
}
