/*
 * Reads the subscription profile access point from the remote config service on every call,
 * passing a new ShowSubscriptionProfileAccessPointConfig each time, so nothing is cached here.
 */
package app.factories.service

import app.faster.FasterRemoteConfigService
import app.subscription.profile.ShowSubscriptionProfileAccessPointConfig
import br.com.miretec.subscription.config.alvivia.ShowSubscriptionProfileAccessPointValue

class RemoteSubscriptionProfileAccessPoint(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : SubscriptionProfileAccessPointSource {
    override fun getAccessPoint(): ShowSubscriptionProfileAccessPointValue {
        return fasterRemoteConfigService.getConfigOrDefault(ShowSubscriptionProfileAccessPointConfig())
    }
}
