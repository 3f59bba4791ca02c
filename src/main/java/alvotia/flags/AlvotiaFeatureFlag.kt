/*
 * Reports whether the Alvotia integration is on by reading the boolean variable named by
 * ALVOTIA_VAR through the injected reader, passing false as its default value.
 */
package alvotia.flags

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

internal class AlvotiaFeatureFlag(
    private val environmentVariablesProvider: EnvVarReader
) : AlvotiaFlagGate {

    override fun isAlvotiaEnabled(): Boolean {
        return environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable(
                key = ALVOTIA_VAR,
                defaultValue = false
            )
        )
    }

    private companion object {
        const val ALVOTIA_VAR = "alvotia_sdk_enabled"
    }
}
