/*
 * Removes purchase event types whose purchase or first-order event is in the configured
 * server-to-server list. This happens only when both the server-to-server and Firebase flags are
 * on; otherwise the list is returned as is.
 */
package app.acquisition.postorder

import app.analytics.events11.PurchaseEventType
import promotions.config.PromotionsConfig

class ReturningUserListFilter(
    private val acquisitionRemoteConfigService: PromotionsConfig,
) : ReturningUserItemFilter {
    override fun filter(list: List<PurchaseEventType>): List<PurchaseEventType> {
        return if (acquisitionRemoteConfigService.isServerToServerEnabled() && acquisitionRemoteConfigService.isFirebaseEnabled()) {
            val serverToServerEvents = acquisitionRemoteConfigService.getServerToServerEvents()

            // drops items whose purchase or first-order event is sent server-to-server
            list.filter { event ->
                val hasServerToServer =
                    serverToServerEvents.any { it == event.eventPurchase || it == event.eventFirstOrder }

                !hasServerToServer
            }
        } else {
            list
        }
    }
}
