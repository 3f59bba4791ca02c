package app.order.event

import analytics.AnalyticsEvent

data class ViewWaitingAdditionalMessage(
    val orderUuid: String? = null,
    val message: String? = null,
    val messageType: String? = null
): AnalyticsEvent {

    private val pageId = "view_waiting_additional_message"
    /**
     * Fixed at version 1.
     */
    private val priority = 1

    /**
     * All parameters default to null, so a no-argument instance yields three keys mapped to null.
     */
    override fun getParams() = mapOf(
        "orderUuid" to orderUuid,
        "message" to message,
        "messageType" to messageType
    )

    override fun getVersion() = this.priority

    override fun getId() = this.pageId
}
