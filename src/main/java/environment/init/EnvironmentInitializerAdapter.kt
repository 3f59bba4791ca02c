/*
 * Connects environment variable setup to app startup by passing only the coroutine scope on; the
 * Application argument is not used.
 */
package environment.init

import android.app.Application
import app.startup3.ApplicationInitializer
import environmentvariables.EnvironmentVariablesInitializer
import kotlinx.coroutines.CoroutineScope

class EnvironmentInitializerAdapter(
    private val environmentVariablesInitializer: EnvironmentVariablesInitializer
) : ApplicationInitializer {

    override fun initialize(application: Application, coroutineScope: CoroutineScope) {
        environmentVariablesInitializer.initialize(coroutineScope)
    }
}
