package config

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

/**
 * The express tab's local switch: the "express_tab_enabled" boolean variable, on unless the
 * environment turns it off (the remote entry then decides).
 */
class ExpressTabEnvVarConfig(
    private val environmentVariablesProvider: EnvVarReader
) : ExpressTabEnvVarConfigService {

    override fun isEnabled(): Boolean =
        environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable("express_tab_enabled", true))
}
