/*
 * Describes a tracking event with a fixed id, version 0 and an empty parameter map.
 */
package analytics.evaluation

import app.analytics.events6.TrackingEvent

class ClickEvaluateMoreOrdersEvent() : TrackingEvent {

    override val id: String get() = "click_evaluate_more_orders"

    override val version: Int get() = 0

    override val params: Map<String, Any> get() = emptyMap()
}
