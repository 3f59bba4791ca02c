/*
 * Describes the analytics event "view_order_cancellation_dialog", with version 0.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

/**
 * All three values are non-null Strings, so the params map built below never contains a null
 * value.
 */
class ViewOrderCancellationDialog(
    private val orderUuid: String,
    private val origin: String,
    private val dialogType: String
): AnalyticsEvent {

    private val dialogId = "view_order_cancellation_dialog"
    private var priority = 0

    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "origin" to origin,
        "dialogType" to dialogType
    )

    override val version get() = this.priority

    override val id get() = this.dialogId
}
