/*
 * Turns a failed reputation result into one app error report. The result's subtype chooses the
 * event code and the severity. Every report is filed under the network error domain, and the
 * merchant id goes in the extra field.
 */
package app.chat.providers

import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import reputation.ReputationResult
import reputation.extractErrorMessage

internal class BackendReputationErrorReporter(
    private val backendEventsUseCases: ErrorReporter
) : ReputationErrorReporter {

    override fun report(merchantId: String, error: ReputationResult) {
        backendEventsUseCases.appErrorReport(
            id = error.toEventType(),
            errorDomain = NetworkErrorEvent.DOMAIN_NETWORK_ERROR.value,
            errorDescription = error.extractErrorMessage(),
            severity = error.toSeverity(),
            extra = "merchantId = $merchantId"
        )
    }

    private fun ReputationResult.toEventType(): ReputationEventType {
        return when (this) {
            is ReputationResult.NetworkError -> ReputationEventType.BBX_REPUTATION_LOAD
            is ReputationResult.NotFound -> ReputationEventType.BBX_REPUTATION_NOT_FOUND
        }
    }

    private fun ReputationResult.toSeverity(): ErrorSeverity {
        // Only a NetworkError flagged as a connection error is reported as WARNING. NotFound and
        // any other NetworkError are reported as ERROR.
        return if (this is ReputationResult.NetworkError && this.isConnectionError) ErrorSeverity.WARNING
        else ErrorSeverity.ERROR
    }
}
