/*
 * Declares a typed configuration entry for the discovery page id tracking value. It sets the
 * lookup key, fallback condition metadata and a default-constructed value.
 */
package discovery.config

import app.config13.TypedConfig
import br.com.miretec.discovery.page.configuration.alvivia.DiscoveryPageIdsBrazeTrackingValue

class DiscoveryPageIdsBrazeTrackingConfig : TypedConfig<DiscoveryPageIdsBrazeTrackingValue> {
    override val key: String = "discovery_page_ids_braze_tracking"

    override val defaultConditionId: String = "58c169a1-1146-468f-9983-c86100a0a33b"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2021-09-18T00:23:12.970Z"

    override val defaultValue: DiscoveryPageIdsBrazeTrackingValue = DiscoveryPageIdsBrazeTrackingValue()
}
