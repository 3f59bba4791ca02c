/*
 * Describes the analytics event "view_waiting_additional_message", with a fixed version of 1.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

/**
 * All three values default to null. Data-class equality and copy are based only on these values,
 * not on the id or version.
 */
data class ViewWaitingAdditionalMessage(
    val orderUuid: String? = null,
    val message: String? = null,
    val messageType: String? = null
): AnalyticsEvent {

    private val pageId = "view_waiting_additional_message"
    private val priority = 1

    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "message" to message,
        "messageType" to messageType
    )

    override val version get() = this.priority

    override val id get() = this.pageId
}
