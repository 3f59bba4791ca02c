/*
 * Supplies the subscription success screen content straight from the remote config service,
 * passing the shared config object, with no caching or transformation.
 */
package app.garrorex.config

import app.garrorex.config2.SubscriptionSuccessScreen
import app.faster.FasterRemoteConfigService
import br.com.miretec.garrorex.config.alvivia.SubscriptionSuccessScreenValue

class FasterSubscriptionSuccessScreen(
    private val remoteConfigService: FasterRemoteConfigService
) : SubscriptionSuccessScreenProvider {

    override fun getSubscriptionSuccessScreen(): SubscriptionSuccessScreenValue =
        remoteConfigService.getConfigOrDefault(SubscriptionSuccessScreen)
}
