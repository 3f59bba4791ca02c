/*
 * Reads the home flow's on/off state from a boolean environment variable, falling back to the
 * caller's defaultValue.
 */
package featureflags

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class HomeFasterFourBackFlag(
  private val environmentVariablesProvider: EnvVarReader
) : FeatureFlag {
  override fun isEnabled(defaultValue: Boolean): Boolean {
    return environmentVariablesProvider.read(
      EnvironmentVariable.BooleanVariable(
        "home_faster4back_flow_enabled",
        defaultValue
      )
    )
  }
}
