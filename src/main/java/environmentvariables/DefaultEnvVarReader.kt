/*
 * Reads a typed variable by building a new container from the current tracking params on every
 * call, then resolving the variable's key there and falling back to its default.
 */
package environmentvariables

import android.content.Context
import app.faster2.FasterTracker

class DefaultEnvVarReader(
    private val context: Context,
    private val envVarParser: EnvVarParser,
    private val environmentVariablesStateHolder: EnvironmentVariablesStateHolder
) : EnvVarReader {
    override fun <V : Any> read(
        envVar: EnvironmentVariable<V>
    ): V {
        return VariablesDefaultContainer(
            values = loadValues(),
            envVarParser = envVarParser
        ).resolve(
            envVar = envVar
        )
    }

    private fun loadValues(): Map<String, String> {
        // When the state holder reports enabled, the map is empty, so every read returns the
        // variable's default.
        return if (!environmentVariablesStateHolder.isEnabled()) {
            FasterTracker.getOrCreate(context).getTrackingParams()
        } else {
            emptyMap()
        }
    }
}
