/*
 * Describes one analytics event at version 2. Its params getter builds a new map from the
 * constructor values on every read, and a null origin goes into the map as a null value.
 */
package analytics.events4

import app.analytics.events6.AnalyticsEvent

class CallbackDeliveryOptionEvent(
    private val deliveryMode: String,
    private val deliveryType: String,
    private val scheduleDelivery: Boolean,
    private val didSucess: String,
    private val origin: String?
) : AnalyticsEvent {

    override val id = "callback_delivery_option"
    override val version = 2
    override val params
        get() = mapOf(
            "deliveryMode" to deliveryMode,
            "deliveryType" to deliveryType,
            "scheduleDelivery" to scheduleDelivery,
            "didSucess" to didSucess,
            "origin" to origin
        )

}
