/*
 * Order-details view event with five required string fields and two optional ones. All seven keys
 * always appear in params, and the optional ones are null when they are not given.
 */
package app.analytics.events8

import app.analytics.events6.TrackingEvent

data class ViewOrderDetailsEvent(
    private val accessPoint: String,
    private val actionButton: String,
    private val evaluationStatus: String,
    private val orderUuid: String,
    private val orderSts: String,
    private val userMsg: String? = null,
    private val patchIds: String? = null
) : TrackingEvent {
    override val id = "view_order_details"
    /**
     * Version 3, unlike the other events here, which report 0.
     */
    override val version = 3
    override val params get() = mapOf(
        "accessPoint" to accessPoint,
        "actionButton" to actionButton,
        "evaluationStatus" to evaluationStatus,
        "orderUuid" to orderUuid,
        "orderSts" to orderSts,
        "userMsg" to userMsg,
        "patchIds" to patchIds
    )
}
