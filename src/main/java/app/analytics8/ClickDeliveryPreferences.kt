/*
 * Defines the click_delivery_preferences event at version 0, sending both observations and the
 * checkout type as params.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class ClickDeliveryPreferences(
    private val shownObservation: String?,
    private val observation: String,
    private val checkoutType: String?
): TrackingEvent {
    override val id: String = "click_delivery_preferences"
    override val version = 0
    /**
     * Only observation is non-null here; a null shownObservation or checkoutType is passed through
     * as a null value.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "shownObservation" to shownObservation,
        "observation" to observation,
        "checkoutType" to checkoutType
    )
}
