/*
 * Reports whether express delivery was found available as a tracking event. Its params map passes
 * the error description through unchanged, including null when no error occurred.
 */
package app.express

import app.analytics.events6.TrackingEvent

data class CallbackExpressAvailability(
    val isAvailable: Boolean,
    val errorDescription: String?
) : TrackingEvent {

    override val version: Int = 0

    override val id = "callback_express_availability"

    override val params: Map<String, Any?>
        get() = mapOf(
            "isAvailable" to isAvailable,
            "errorDescription" to errorDescription
        )
}
