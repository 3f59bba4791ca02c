package app.order.event

import analytics.AnalyticsEvent

data class ClickDelayOrderDialog(
    val orderUuid: String? = null,
    val title: String? = null,
    val content: String? = null
): AnalyticsEvent {

    private val dialogId = "click_delay_order_dialog"
    private var priority = 0

    /**
     * With all defaults, every value is null; only the id distinguishes the event.
     */
    override fun getParams() = mapOf(
        "orderUuid" to orderUuid,
        "title" to title,
        "content" to content
    )

    override fun getVersion() = this.priority

    override fun getId() = this.dialogId
}
