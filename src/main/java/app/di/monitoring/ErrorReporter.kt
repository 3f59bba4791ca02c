/*
 * Contract for reporting app errors and backend calls; appErrorReport defaults to ERROR with no
 * details.
 */
package app.di.monitoring

interface ErrorReporter {
    fun appErrorReport(
        id: ErrorCode,
        errorDomain: String? = null,
        errorDescription: String? = null,
        severity: ErrorSeverity = ErrorSeverity.ERROR,
        extra: String? = null
    )
    fun sendBackendData(
        backendData: BackendData
    )
}
