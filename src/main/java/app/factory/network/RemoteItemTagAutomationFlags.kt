/*
 * Decides whether item tag automation is on, using two separate sources: a remote config service
 * and a boolean environment variable. Each method reads its source anew on every call and holds no
 * state. Nothing here combines the two answers, so callers choose how to use them.
 */
package app.factory.network

import app.faster.FasterRemoteConfigService
import br.com.miretec.valredex.configuration.alvivia.PromoItemTagAutomationValue
import valredex.tagautomation.PromoItemTagAutomationConfig
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class RemoteItemTagAutomationFlags(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader
) : ItemTagAutomationFlags {
    /**
     * Builds a boolean environment variable key named item_tag_automation_enabled, with false as
     * its given default, and returns what the reader yields for it.
     */
    override fun isLocalEnabled() = EnvironmentVariable.BooleanVariable(
        "item_tag_automation_enabled",
        false
    ).let { key ->
        environmentVariablesProvider.read(key)
    }

    /**
     * Passes a newly built PromoItemTagAutomationConfig as the fallback to getConfigOrDefault and
     * returns the enabled field of the result.
     */
    override fun isRemoteEnabled() =
        fasterRemoteConfigService.getConfigOrDefault(PromoItemTagAutomationConfig())
            .enabled
}
