/*
 * Describes the analytics event "click_delay_order_dialog", carrying an order UUID, a dialog title
 * and dialog content.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

/**
 * Every parameter defaults to null, so ClickDelayOrderDialog() produces params with all three keys
 * mapped to null. Data-class equality compares only these three values.
 */
data class ClickDelayOrderDialog(
    val orderUuid: String? = null,
    val title: String? = null,
    val content: String? = null
): AnalyticsEvent {

    private val dialogId = "click_delay_order_dialog"
    private var priority = 0

    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "title" to title,
        "content" to content
    )

    override val version get() = this.priority

    override val id get() = this.dialogId
}
