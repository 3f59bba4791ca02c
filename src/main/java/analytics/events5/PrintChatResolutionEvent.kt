/*
 * Builds the "print_chat_resolution" analytics event, version 1, recording a chat's status and
 * whether it was reviewed, with its ticket, channel and order. status goes into params as its
 * lowercase value, while toString shows the constant name.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class PrintChatResolutionEvent(
        private val status: ChatStatus,
        private val reviewed: Boolean,
        private val ticketNumber: String?,
        private val channelId: String,
        private val orderUuid: String?
) : AnalyticsEvent {
    override val id: String = "print_chat_resolution"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
                "status" to status.value,
                "reviewed" to reviewed,
                "ticketNumber" to ticketNumber,
                "channelId" to channelId,
                "orderUuid" to orderUuid
        )

    override fun toString(): String =
            "PrintChatResolution(status=$status, reviewed=$reviewed, ticketNumber=$ticketNumber, " +
                    "channelId=$channelId, orderUuid=$orderUuid)"

    /**
     * Each constant's value is the string sent in params, so SOLVED becomes "solved".
     */
    enum class ChatStatus(val value: String) {
        CLOSED("closed"), SOLVED("solved"), OPEN("open")
    }
}
