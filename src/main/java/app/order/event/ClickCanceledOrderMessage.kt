/*
 * Describes the analytics event "click_canceled_order_message". The code, message and cta all
 * default to null.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

/**
 * As a data class, equality, hashCode, toString and copy use only these three properties. The id
 * and priority fields declared in the body are left out.
 */
data class ClickCanceledOrderMessage(
    val code: Number? = null,
    val message: String? = null,
    val cta: String? = null
): AnalyticsEvent {

    private val pageId = "click_canceled_order_message"
    private var priority = 0

    override val params get() = mapOf(
        "code" to code,
        "message" to message,
        "cta" to cta
    )

    override val version get() = this.priority

    override val id get() = this.pageId
}
