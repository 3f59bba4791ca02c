/*
 * Reads the Google Maps switch from environment variables on every access, using a boolean
 * variable built from its key and the value true.
 */
package app.featureflags2

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class EnvGoogleMapsFlag(private val environmentVariablesProvider: EnvVarReader) : GoogleMapsConfig {
    override val isEnabled: Boolean
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable("sdk_google_maps_enabled", true))
}
