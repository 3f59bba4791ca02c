/*
 * Turns waiting-screen interactions into analytics events. Each method packs its arguments into an
 * EventParams under fixed attribute keys from the companion. It then hands the event name,
 * attributes and a provider list to the injected Analytics. The methods share no state besides
 * that Analytics instance, so they can be called in any order.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.model.OrderModel

import javax.inject.Inject

class AppWaitingEventsUseCases @Inject constructor(
    private val analytics: Analytics
) : WaitingEventsUseCases {

    /**
     * Position arrives as an Int here but as a String in viewWaitingContent; the same Content
     * Position key carries both, and this event goes to both Faster and Apptimize.
     */
    override fun clickWaitingContent(name: String, position: Int) {

        val attributes = EventParams()
            .put(ATTRIBUTE_CONTENT_NAME, name)
            .put(ATTRIBUTE_CONTENT_POSITION, position)

        analytics.sendEvent(
            EVENT_CLICK_WAITING_CONTENT,
            attributes,
            listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE)
        )
    }

    /**
     * Access point and view mode are sent as their value fields rather than the enum objects, and
     * the event goes to Amplitude and Faster.
     */
    override fun viewMap(viewMap: WaitingEventsUseCases.ViewMap) {

        val attributes = EventParams(initialCapacity = 0)
            .put(ATTRIBUTE_ACCESS_POINT, viewMap.accessPoint.value)
            .put(ATTRIBUTE_IS_SUCCEED, viewMap.succeed)
            .put(ATTRIBUTE_REQUEST_TIME, viewMap.requestTime)
            .put(ATTRIBUTE_VIEW_MODE, viewMap.viewMapMode.value)

        analytics.sendEvent(
            EVENT_VIEW_MAP,
            attributes,
            listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER)
        )
    }

    override fun viewWaitingContent(name: String, position: String) {

        val attributes = EventParams()
            .put(ATTRIBUTE_CONTENT_NAME, name)
            .put(ATTRIBUTE_CONTENT_POSITION, position)
        analytics.sendEvent(EVENT_VIEW_WAITING_CONTENT, attributes, listOf(AppAnalytics.Providers.FASTER))
    }

    override fun viewWaitingExperience(
        onGoingOrders: List<OrderModel>,
        availableContents: Int,
        availableEvaluation: Boolean,
        accessPoint: ViewWaitingExperience.AccessPoint,
        hasChat: Boolean
    ) {
        // Track Order Total is the list size, and Delivery Time joins each order's expected
        // delivery time with semicolons, so two ongoing orders give a value shaped like "t1;t2";
        // with no orders the total is 0.
        val attributes = EventParams(initialCapacity = 3)
            .put(ATTRIBUTE_TRACK_ORDER_TOTAL, onGoingOrders.size)
            .put(ATTRIBUTE_AVAILABLE_CONTENTS, availableContents)
            .put(ATTRIBUTE_ACCESS_POINT, accessPoint.value)
            .put(ATTRIBUTE_AVAILABLE_EVALUATION, availableEvaluation)
            .put(ATTRIBUTE_DELIVERY_TIME, onGoingOrders.map { it.orderEntity.expectedDeliveryTime.toString() }
                .joinToString(";"))

        // Apptimize is sent the event before Has Chat is added; the second send puts Has Chat for
        // Faster only, so the two providers get different attribute sets under the same event
        // name.
        analytics.sendEvent(EVENT_VIEW_WAITING_EXPERIENCE, attributes, listOf(AppAnalytics.Providers.APPTIMIZE))

        analytics.sendEvent(
            EVENT_VIEW_WAITING_EXPERIENCE,
            attributes.put(ATTRIBUTE_HAS_CHAT, hasChat),
            listOf(AppAnalytics.Providers.FASTER)
        )
    }
    /**
     * Event names and attribute keys are the literal strings passed to the providers, so editing
     * one renames that event or attribute in the reported data.
     */
    companion object {
        private const val EVENT_CLICK_WAITING_CONTENT = "Click Waiting Content"
        private const val EVENT_VIEW_MAP = "View Map"
        private const val EVENT_VIEW_WAITING_CONTENT = "View Waiting Content"
        private const val EVENT_VIEW_WAITING_EXPERIENCE = "View Waiting Experience"

        private const val ATTRIBUTE_HAS_CHAT = "Has Chat"
        private const val ATTRIBUTE_CONTENT_NAME = "Content Name"
        private const val ATTRIBUTE_CONTENT_POSITION = "Content Position"
        private const val ATTRIBUTE_DELIVERY_TIME = "Delivery Time"
        private const val ATTRIBUTE_REQUEST_TIME = "Request Time"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_VIEW_MODE = "View Mode"
        private const val ATTRIBUTE_IS_SUCCEED = "Is Succeed"
        private const val ATTRIBUTE_AVAILABLE_CONTENTS = "Available Contents"
        private const val ATTRIBUTE_AVAILABLE_EVALUATION = "Available Evaluation"
        private const val ATTRIBUTE_TRACK_ORDER_TOTAL = "Track Order Total"
    }
}
