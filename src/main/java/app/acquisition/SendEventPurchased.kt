/*
 * Reports a completed purchase to several analytics paths from a single track call. The
 * PurchaseEventAttributes are mapped to PurchaseAttributes and recorded in post-order monitoring.
 * They are then combined with conditional attributes so that every registered PurchaseEventBuilder
 * can contribute events. Those events go to AppsFlyer after filtering and, unfiltered, to the
 * order-event sender, while the raw attributes go to Firebase. When enabled, a server-to-server
 * purchase is sent before these. The user-data attributes cache is saved at the start of the call
 * and cleared at its end.
 */
package app.acquisition

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.acquisition.mappers.PurchaseEventMapping
import app.acquisition.postorder.PurchaseEventListFilter
import app.acquisition2.SaveUseCase
import app.acquisition2.UserDataAction
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.attributes2.PurchaseEventAttributes
import app.analytics.attributes2.PurchasedItem
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes
import app.analytics.userdata.EventType
import acquisition.monitoring.PostOrderMonitoring
import promotions.config.PromotionsConfig

internal class SendEventPurchased(
    private val analytics: AnalyticsTracker,
    private val trackEventsUseCase: FasterOrderEventSender,
    private val sendEventPurchasedToFirebase: PurchaseEventFirebaseSender,
    private val purchaseAttributesMapper: PurchaseEventMapping,
    private val getPurchaseEvents: Set<@JvmSuppressWildcards PurchaseEventBuilder>,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val postOrderEventErrorHandler: PostOrderMonitoring,
    private val sendServerToServerUseCase: ServerEventTracker,
    private val removeAppsFlyerServerToServerEvents: PurchaseEventListFilter,
    private val saveUserDataAttributesCache: SaveUseCase,
    private val clearUserDataAttributesCache: UserDataAction
) : PurchaseEventTracker2 {

    /**
     * Builders returning null or an empty list are dropped and the rest are concatenated, so the
     * event order follows the set's iteration order; with no builders the result is empty.
     */
    private suspend fun getEventsToSend(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes,
    ): List<AfPurchaseEvent> =
        getPurchaseEvents.mapNotNull { purchaseEvent ->
            purchaseEvent.buildEvents(purchaseAttributes, purchaseEventConditionalAttributes)
                ?.takeIf { eventList ->
                    eventList.isNotEmpty()
                }
        }.flatten()

    /**
     * Each event goes only to the AppsFlyer provider, using its own policy as the cache config.
     */
    private fun trackEventsToAppsFlyer(events: List<AfPurchaseEvent>) {
        events.forEach { event ->
            analytics.sendEvent(
                event = event,
                cacheConfig = event.policy,
                providers = listOf(ProviderType.APPSFLYER)
            )
        }
    }

    private fun handlePostOrderEventError(
        purchaseAttributes: PurchaseAttributes,
        purchasedItems: List<PurchasedItem>,
        customerUuid: String
    ) {
        // Runs on every track call: the trace is started, the purchased items are recorded against
        // it, and it is then finished with the customer UUID, in that order.
        val trace = postOrderEventErrorHandler.startTrace(purchaseAttributes)
        postOrderEventErrorHandler.recordPurchasedItems(purchasedItems, purchaseAttributes)
        postOrderEventErrorHandler.finishPurchase(trace, customerUuid)
    }

    override suspend fun track(purchaseEventAttributes: PurchaseEventAttributes) {
        val purchaseAttributes = purchaseAttributesMapper.toPurchaseEvent(purchaseEventAttributes)

        // Saved before any event is sent and cleared at the end; if a step in between throws, the
        // clear step is not reached.
        saveUserDataAttributesCache()

        handlePostOrderEventError(
            purchaseAttributes,
            purchaseEventAttributes.purchasedItems,
            purchaseEventAttributes.customerUuid
        )

        val conditionalAttributes = PurchaseEventConditionalAttributes(
            purchaseEventAttributes.merchantType,
            purchaseEventAttributes.tags,
            purchaseEventAttributes.mainDishTypeCode,
            purchaseEventAttributes.merchantUuid,
            purchaseEventAttributes.purchasedItems
        )

        val events = getEventsToSend(purchaseAttributes, conditionalAttributes)

        if (acquisitionRemoteConfigService.isServerToServerEnabled()) {
            sendServerToServerUseCase(
                purchaseEventAttributes.orderId,
                EventType.PURCHASE.value
            )
        }

        // AppsFlyer gets the filtered list, while the order-event sender on the next line receives
        // all built events.
        trackEventsToAppsFlyer(removeAppsFlyerServerToServerEvents.filter(events))
        trackEventsUseCase.trackOrderEvents(events, purchaseEventAttributes.orderId)
        sendEventPurchasedToFirebase(purchaseEventAttributes)

        clearUserDataAttributesCache()
    }
}
