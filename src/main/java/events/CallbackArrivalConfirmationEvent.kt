/*
 * Tracking event for a callback arrival confirmation, holding order, success and pickup values as
 * parameters.
 */
package events

import app.analytics.events6.TrackingEvent

class CallbackArrivalConfirmationEvent(
    private val orderUuid: String?,
    private val dType: String?,
    private val didSucceed: String?,
    private val tVarPickup: Number?,
    private val dVarPickup: Number?
) : TrackingEvent {
    override val id: String = "callback_arrival_confirmation"
    override val version: Int = 0
    /**
     * The map is built once at construction, and null values stay in it as entries.
     */
    override val params: Map<String, Any?> = mapOf(
        "orderUuid" to orderUuid,
        "dType" to dType,
        "didSucceed" to didSucceed,
        "tVarPickup" to tVarPickup,
        "dVarPickup" to dVarPickup
    )
}
