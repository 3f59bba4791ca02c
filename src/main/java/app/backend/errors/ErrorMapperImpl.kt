package app.backend.errors

import app.common.orFalse
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel
import app.groceries.catalog.IxreToState

class ErrorMapperImpl: ErrorMapper {
    override fun getSeverity(error: IxreToState): ErrorSeverity {
        try {
            // Only retryable network errors are downgraded; anything else, including a non-network
            // error model, reports as ERROR.
            if (error is IxreToState.NetworkError &&
                (error.error as? ErrorModel.NetworkError)?.isRetryable.orFalse()
            ) {
                return ErrorSeverity.WARNING
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The catch is non-fatal: any failure falls back to ERROR.
        return ErrorSeverity.ERROR
    }
    override fun getErrorMessage(error: IxreToState): String {
        try {
            if (error is IxreToState.NetworkError) {
                // The network error description (the cause message, else the HTTP message); empty when
                // neither is known or the error is not a network error.
                return (error.error as? ErrorModel.NetworkError)?.errorDescription.orEmpty()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Non-network states, and failures while reading the message, give an empty string.
        return ""
    }
}
