package home.multicategories.config

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

/**
 * Whether the home multi-categories come from the faster-for-back service; read on every call,
 * off unless the variable turns it on.
 */
class HomeMulticategoriesFasterForBackEnvVar(private val environmentVariablesProvider: EnvVarReader) {
    fun isEnabled(): Boolean = environmentVariablesProvider.read(
        EnvironmentVariable.BooleanVariable("home_multicategories_faster4back_enabled", false)
    )
}
