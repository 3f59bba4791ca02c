/*
 * Tracking event, version 1, for the phone credential update callback; result is nullable, so the
 * params map is typed Any? and may carry a null result.
 */
package app.revalidation.events

import app.analytics.events6.TrackingEvent

data class CallbackUpdatePhoneCredential(
    private val result: String?,
    private val action: String,
    private val entryPoint: String
) : TrackingEvent {

    private val eventName = "callback_update_phone_credential"

    override val version = 1

    override val id: String get() = eventName


    override val params: Map<String, Any?> get() =
        mapOf(
            "result" to result,
            "action" to action,
            "entryPoint" to entryPoint
        )
}
