/*
 * Supplies a label taken from remote config. The getter reads the config again on every access
 * rather than caching it, passes a new config instance to getConfigOrDefault, and returns its
 * discoveryId.
 */
package groceries.shoppinglist.share

import app.faster.FasterRemoteConfigService
import label.NamedLabel
import app.groceries.sharediscovery.GroceriesShareDiscoveryIdConfig

class ShareDiscoveryIdProvider(
    private val remoteConfig: FasterRemoteConfigService
) : NamedLabel {
    override val label: String
        get() {
            return remoteConfig.getConfigOrDefault(
                GroceriesShareDiscoveryIdConfig()
            ).discoveryId
        }
}
