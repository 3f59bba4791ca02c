package app.backend.errors

import app.di.monitoring.ErrorSeverity
import app.groceries.catalog.IxreToState

/**
 * Maps catalog states to what gets sent to error monitoring.
 */
interface ErrorMapper {
    /**
     * Get severity associated with the given exception
     */
    fun getSeverity(error: IxreToState): ErrorSeverity

    /**
     * Get message associated with the given exception
     */
    fun getErrorMessage(error: IxreToState): String
}
