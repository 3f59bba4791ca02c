/*
 * Contract for reporting a catalog load state as an error.
 */
package app.groceries.mapper2

import app.groceries.catalog.IxreToState

interface ErrorReporter {

    fun reportError(error: IxreToState)
}
