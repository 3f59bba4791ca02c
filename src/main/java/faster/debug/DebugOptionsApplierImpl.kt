/*
 * Applies debug options from a Bundle, but only when the build filter returns true. Boolean flags
 * flush the event exporter, reset remote config or refresh environment variables, and string
 * entries set custom base URLs. Each option is checked on its own in a fixed order, so remote
 * config is reset before its base URL is set.
 */
package faster.debug

import analytics.events6.EventExporterService
import android.os.Bundle
import app.build.BuildFilter
import app.faster.FasterRemoteConfigService
import environmentvariables.EnvironmentVariablesInitializer
import environmentvariables.EnvironmentVariablesPreferences

class DebugOptionsApplierImpl(
    private val eventExporterService: EventExporterService,
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesInitializer: EnvironmentVariablesInitializer,
    private val isInternalBuildVariant: BuildFilter,
    private val environmentVariablesPreferences: EnvironmentVariablesPreferences
) : DebugOptionsApplier {

    override fun apply(options: Bundle?) {
        // A null Bundle applies nothing, absent boolean keys count as false and absent strings are
        // skipped.
        if(isInternalBuildVariant()) {
            if (options?.getBoolean(DebugFlag.EVENT_LOG_EXPORTER.description, false) == true) {
                eventExporterService.flush()
            }

            if (options?.getBoolean(DebugFlag.DISABLE_FASTER_RC.description, false) == true) {
                fasterRemoteConfigService.reset()
            }

            if (options?.getBoolean(DebugFlag.DISABLE_FASTER_ENV_VAR.description, false) == true) {
                environmentVariablesInitializer.refresh()
            }

            options?.getString(DebugFlag.FASTER_BASE_URL.description)?.let {
                fasterRemoteConfigService.setBaseUrl(it)
            }

            options?.getString(DebugFlag.ENV_VAR_BASE_URL.description)?.let {
                environmentVariablesPreferences.setCustomUrl(it)
            }
        }
    }
}
