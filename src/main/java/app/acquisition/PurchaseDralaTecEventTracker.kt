/*
 * Turns one purchase's attributes into zero or more purchase events and sends each to AppsFlyer.
 * track converts the incoming attributes once, hands the result to every mapper in the injected
 * set, drops null results and sends the rest in the set's iteration order.
 */
package app.acquisition

import app.acquisition.mappers.PurchaseDralaTecEventMapping
import app.analytics.attributes.PurchaseDralaTecAttributes
import app.analytics.attributes2.PurchaseDralaTecEventAttributes
import app.analytics.events11.DralaTecPurchaseEvent
import analytics11.AnalyticsTracker
import analytics11.ProviderType

class PurchaseDralaTecEventTracker(
    private val analytics: AnalyticsTracker,
    private val purchaseDralaTecAttributesMapper: PurchaseDralaTecEventMapping,
    private val getPurchaseDralaTecEventUseCase: Set<@JvmSuppressWildcards PurchaseAttributesMapper>,
) : PurchaseDralaTecEventListener {

    private fun mapPurchaseEvents(
        purchaseDralaTecAttributes: PurchaseDralaTecAttributes
    ): List<DralaTecPurchaseEvent> {
        val purchaseEvents = mutableListOf<DralaTecPurchaseEvent>()

        // map serves only for its side effect here; the list it returns is discarded.
        getPurchaseDralaTecEventUseCase.map { purchaseEventMapper ->
            val event = purchaseEventMapper.map(purchaseDralaTecAttributes)
            event?.let { purchaseEvents.add(it) }
        }

        return purchaseEvents
    }

    private fun sendPurchaseEvents(purchaseEvents: List<DralaTecPurchaseEvent>) =
        purchaseEvents.forEach {
            analytics.sendEvent(it, listOf(ProviderType.APPSFLYER))
        }

    override fun track(purchaseDralaTecEventAttributes: PurchaseDralaTecEventAttributes) =
        sendPurchaseEvents(
            mapPurchaseEvents(
                purchaseDralaTecAttributesMapper.toPurchaseDralaTecEvent(
                    purchaseDralaTecEventAttributes
                )
            )
        )
}
