package app.backend.errors

import app.di.monitoring.ErrorCode
import app.groceries.catalog.IxreToState

/**
 * Reporting contract for failures while loading the feature.
 */
interface BackendErrorReporter {
    /**
     * Report invalid parameters to be used to initialize the feature.
     */
    fun reportInvalidParameters(extra: String)

    /**
     * Sends error to monitoring application in a best effort way.
     */
    fun sendLoadError(
        errorId: ErrorCode,
        merchantId: String,
        error: IxreToState? = null
    )
}
