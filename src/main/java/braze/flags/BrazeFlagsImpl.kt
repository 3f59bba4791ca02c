/*
 * Answers the Braze switches from two sources: the account UUID flag from an environment variable,
 * the events flag from remote config.
 */
package braze.flags

import app.faster.FasterRemoteConfigService
import br.com.miretec.analytics.braze.config.alvivia.BrazeEventsDisableValue
import brazeconfig.BrazeEventsDisableConfig
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class BrazeFlagsImpl(
    private val environmentVariablesProvider: EnvVarReader,
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : BrazeFlags {

    /**
     * Reads the boolean variable braze_account_uuid_enabled, passing false as its default value.
     */
    override fun isBrazeAccountUuidEnabled(): Boolean {
        return environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable(
                key = "braze_account_uuid_enabled",
                defaultValue = false
            )
        )
    }

    /**
     * Returns the enabled field of the remote config value, or of its default.
     */
    override fun isBrazeEventsEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault<BrazeEventsDisableValue>(BrazeEventsDisableConfig()).enabled
    }
}
