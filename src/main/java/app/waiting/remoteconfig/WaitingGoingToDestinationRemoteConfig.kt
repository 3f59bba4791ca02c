/*
 * Answers the going-to-destination check declared by WaitingGoingToDestinationRemoteConfigService
 * by reading the enabled flag of IsGoingToDestinationEnabledConfig from the remote config service;
 * each call queries the service again and nothing is kept in this class.
 */
package app.waiting.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService
import br.com.miretec.waiting.configuration.alvivia.IsGoingToDestinationEnabledConfig

class WaitingGoingToDestinationRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : WaitingGoingToDestinationRemoteConfigService {

    override fun isGoingToDestinationEnabled(): Boolean =
        fasterRemoteConfigService
            .getConfigOrDefault(
                alviVia = IsGoingToDestinationEnabledConfig()
            ).enabled

}
