/*
 * Removes purchase events whose id appears in the configured server-to-server list, but only while
 * server-to-server sending is enabled; otherwise the input list is returned unchanged.
 */
package app.acquisition.postorder

import app.analytics.events11.AfPurchaseEvent
import promotions.config.PromotionsConfig

class AcquisitionListFilter(
    private val acquisitionRemoteConfigService: PromotionsConfig,
) : PurchaseEventListFilter {
    override fun filter(list: List<AfPurchaseEvent>): List<AfPurchaseEvent> {
        return if (acquisitionRemoteConfigService.isServerToServerEnabled()) {
            // The id list is read once per call, not once per event.
            val serverToServerEvents = acquisitionRemoteConfigService.getServerToServerEvents()

            // events that are sent server-to-server are dropped here
            list.filter { event ->
                !serverToServerEvents.contains(event.id)
            }
        } else {
            list
        }
    }
}
