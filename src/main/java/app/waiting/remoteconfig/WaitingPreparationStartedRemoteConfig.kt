/*
 * Answers the preparation-started check declared by WaitingPreparationStartedRemoteConfigService
 * by reading the enabled flag of IsPreparationStartedEnabledConfig from the remote config service;
 * each call queries the service again and nothing is kept in this class.
 */
package app.waiting.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.order.delivery.commons.data.configuration.WaitingPreparationStartedRemoteConfigService
import br.com.miretec.waiting.configuration.alvivia.IsPreparationStartedEnabledConfig

class WaitingPreparationStartedRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : WaitingPreparationStartedRemoteConfigService {

    override fun isPreparationStartedEnabled(): Boolean =
        fasterRemoteConfigService
            .getConfigOrDefault(
                alviVia = IsPreparationStartedEnabledConfig()
            ).enabled

}
