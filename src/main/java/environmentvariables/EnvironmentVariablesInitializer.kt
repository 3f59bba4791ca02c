/*
 * Startup contract: initialize variables on a scope, refresh the state, and apply the analytics
 * config.
 */
package environmentvariables

import kotlinx.coroutines.CoroutineScope

interface EnvironmentVariablesInitializer {
    fun refresh()

    fun initialize(
        coroutineScope: CoroutineScope
    )

    fun applyAnalyticsConfig()
}
