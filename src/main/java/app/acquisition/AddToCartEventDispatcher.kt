/*
 * Maps add-to-cart attributes into analytics events and sends them along two paths. handle
 * converts the incoming attributes once and builds the conditional attributes from the merchant
 * type, tags and main dish type code. It passes both to every mapper in the injected set and sends
 * each resulting event to APPSFLYER. The same pair then goes to the separate event sender.
 */
package app.acquisition

import app.analytics.attributes.AddToCartAttributes
import app.analytics.attributes.AddToCartConditionalAttributes
import app.analytics.attributes2.AddToCartEventAttributes
import app.acquisition.mappers.AddToCartEventMapping
import app.analytics.events11.AddToCartEvent
import analytics11.AnalyticsTracker
import analytics11.ProviderType

class AddToCartEventDispatcher(
    private val analytics: AnalyticsTracker,
    private val addToCartAttributesMapper: AddToCartEventMapping,
    private val getAddToCartEvents: Set<@JvmSuppressWildcards AddToCartAttributesMapper>,
    private val sendEventAddToCartToFirebaseUseCase: AddToCartEventSender,
) : PurchaseEventCallback {

    override fun handle(addToCartEventAttributes: AddToCartEventAttributes) {
        val addToCartAttributes =
            addToCartAttributesMapper.toAddToCartEvent(addToCartEventAttributes)
        val addToCartConditionalAttributes = AddToCartConditionalAttributes(
            addToCartEventAttributes.merchantType,
            addToCartEventAttributes.tags,
            addToCartEventAttributes.mainDishTypeCode
        )
        sendEvents(buildEvents(addToCartAttributes, addToCartConditionalAttributes))
        sendEventAddToCartToFirebaseUseCase.send(addToCartAttributes, addToCartConditionalAttributes)
    }

    private fun sendEvents(list: List<AddToCartEvent>) {
        list.forEach { event ->
            analytics.sendEvent(event, listOf(ProviderType.APPSFLYER))
        }
    }

    private fun buildEvents(
        addToCartAttributes: AddToCartAttributes,
        addToCartConditionalAttributes: AddToCartConditionalAttributes
    ): List<AddToCartEvent> {
        val events = arrayListOf<AddToCartEvent>()
        // Any mapper may return null to opt out, and only non-null events are collected, in the
        // set's iteration order. An empty result sends nothing to APPSFLYER, but handle still
        // calls the sender afterwards.
        getAddToCartEvents.map {
            it.map(addToCartAttributes, addToCartConditionalAttributes)?.let { event -> events.add(event) }
        }
        return events
    }
}
