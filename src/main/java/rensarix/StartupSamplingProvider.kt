/*
 * Gives a sampling ratio for startup events, read from an environment variable each time ratio is
 * accessed, with 0.05 as the default.
 */
package rensarix

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable
import ui.ratio.ViewRatioProvider

class StartupSamplingProvider(
    private val environmentVariablesProvider: EnvVarReader
) : ViewRatioProvider {

    override val ratio: Double
        get() = environmentVariablesProvider
            .read(
                EnvironmentVariable.DoubleVariable(
                    key = "app_startup_events_sampling",
                    defaultValue = 0.05
                )
            ).toDouble()
}
