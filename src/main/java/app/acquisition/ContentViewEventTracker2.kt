/*
 * Turns one content-view attribute set into analytics events. The tracker derives conditional
 * attributes and mapped parameters from the input, asks every injected mapper for an optional
 * event, sends each produced event to AppsFlyer alone, and finally hands the same parameters and
 * conditions to a separate listener.
 */
package app.acquisition

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.acquisition.mappers.ContentViewEventMapping
import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.attributes2.ContentViewEventAttributes
import app.analytics.events11.ContentViewEvent
import app.analytics.events11.ContentViewParameters

class ContentViewEventTracker2(
    private val analytics: AnalyticsTracker,
    private val contentViewAttributesMapper: ContentViewEventMapping,
    private val getContentViewEvents: Set<@JvmSuppressWildcards ContentViewAttributesMapper>,
    private val sendEventContentViewToFirebaseUseCase: ContentViewEventListener,
) : PurchaseEventTracker {

    override fun track(contentViewEventAttributes: ContentViewEventAttributes) {
        // Only these six fields feed the conditional attributes that both the mappers and the
        // listener use to decide what applies.
        val conditionalAttributes = ContentViewConditionalAttributes(
            contentViewEventAttributes.contentViewType,
            contentViewEventAttributes.merchantTags,
            contentViewEventAttributes.homeType,
            contentViewEventAttributes.listType,
            contentViewEventAttributes.merchantType,
            contentViewEventAttributes.merchantMainDishTypeCode,
        )
        val contentViewAttributes = contentViewAttributesMapper.toContentViewEvent(contentViewEventAttributes)
        val events = collectContentViewEvents(contentViewAttributes, conditionalAttributes)
        // AppsFlyer events go out before the listener runs, so the listener is still called when
        // no mapper produced an event.
        sendToAppsFlyer(events)
        sendEventContentViewToFirebaseUseCase.track(contentViewAttributes, conditionalAttributes)
    }

    private fun sendToAppsFlyer(events: List<ContentViewEvent>) {
        events.forEach { event ->
            analytics.sendEvent(event, listOf(ProviderType.APPSFLYER))
        }
    }

    private fun collectContentViewEvents(
        contentViewAttributes: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes,
    ): List<ContentViewEvent> {
        val events = mutableListOf<ContentViewEvent>()
        // Each mapper may or may not produce an event for these attributes; keep only the produced ones
        getContentViewEvents.map {
            // The list returned by map is discarded; events is filled as a side effect, in the
            // iteration order of the injected set.
            it.map(contentViewAttributes, contentViewConditionalAttributes)?.let(events::add)
        }
        return events
    }
}
