/*
 * Contract for reporting a list of analytics events against one order id.
 */
package app.acquisition

import app.analytics.events11.BaseAnalyticsEvent

interface FasterOrderEventSender {

    fun trackOrderEvents(events: List<BaseAnalyticsEvent>, orderId: String)
}
