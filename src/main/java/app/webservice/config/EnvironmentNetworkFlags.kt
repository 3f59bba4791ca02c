/*
 * Supplies the pre-reauth and network-retry flags by reading boolean environment variables through
 * EnvVarReader on each call. Both reads pass true as the default value.
 */
package app.webservice.config

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class EnvironmentNetworkFlags(
    private val environmentVariablesProvider: EnvVarReader
) : NetworkReauthFlags {

    override fun isPreReauthEnabled(): Boolean =
        environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable(
                key = "pre_reauth_enabled",
                defaultValue = true
            )
        )

    /**
     * Its key is separate from the pre-reauth key, so retry can be switched independently.
     */
    override fun isNetworkRetryEnabled(): Boolean =
        environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable(
                key = "network_retry_enabled",
                defaultValue = true
            )
        )
}
