/*
 * Reads the showcase reputation remote config through a suspending lookup and reports its enabled
 * field as this flag's state.
 */
package app.di.network3

import app.faster.FasterRemoteConfigService
import app.flags2.SuspendFlag
import app.showcase.reputation.ShowcaseReputationConfig
import br.com.miretec.merchant.configuration.alvivia.ShowcaseReputationValue

internal class ReputationRemoteDefaultConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : SuspendFlag {
    /**
     * The cast throws ClassCastException if the lookup returns any other value type.
     */
    override suspend fun isEnabled(): Boolean =
        (fasterRemoteConfigService.getConfigSuspend(ShowcaseReputationConfig()) as ShowcaseReputationValue).enabled
}
