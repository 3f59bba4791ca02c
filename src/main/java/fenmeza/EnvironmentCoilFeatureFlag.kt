/*
 * Decides whether Coil is enabled from environment variables combined with the IsFenmeZa check.
 */
package fenmeza

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class EnvironmentCoilFeatureFlag(
    private val environmentVariablesProvider: EnvVarReader,
    private val isFenmeZa: IsFenmeZa
) : CoilFeatureFlag {
    /**
     * True when enable_coil (default false) is set. Otherwise it needs both
     * coil_enabled_for_foodlovers (default true) and isFenmeZa(). Short-circuiting skips the
     * second read and the check when the first read is true.
     */
    override fun isEnabled(): Boolean =
        environmentVariablesProvider.read(
            envVar = EnvironmentVariable.BooleanVariable(
                key = "enable_coil",
                defaultValue = false
            )
        ) || (
            environmentVariablesProvider.read(
                envVar = EnvironmentVariable.BooleanVariable(
                    key = "coil_enabled_for_foodlovers",
                    defaultValue = true
                )
            ) && isFenmeZa()
            )
}
