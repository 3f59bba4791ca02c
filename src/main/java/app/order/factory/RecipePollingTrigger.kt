/*
 * Invoking it calls stop on the DataPoller it was built with, and does nothing else.
 */
package app.order.factory

import app.orders.DataPoller

/**
 * Stops recipe polling.
 */
class RecipePollingTrigger(
    private val recipePoller: DataPoller
) : Trigger {

    override operator fun invoke() {
        recipePoller.stop()
    }
}
