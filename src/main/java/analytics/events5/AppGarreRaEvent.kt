/*
 * Builds the "app_chat_review" analytics event, version 6, for a chat review where rating,
 * channelId and reviewType are required and the rest default to null. params reports each field
 * under its property name, except that reviewType is sent as its lowercase string value while
 * toString prints the enum constant name.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class AppGarreRaEvent(
        private val orderUuid: String? = null,
        private val nps: Number? = null,
        private val agent: String? = null,
        private val rating: Number,
        private val solved: Boolean? = null,
        private val comment: String? = null,
        private val ticketNumber: String? = null,
        private val tags: String? = null,
        private val channelId: String,
        private val reviewType: ReviewType,
        private val optPosition: String? = null
) : AnalyticsEvent {
    override val id: String = "app_chat_review"
    override val version: Int = 6
    /**
     * reviewType goes through value, so ReviewType.AGENT is sent as "agent"; nps and rating keep
     * whatever Number subtype the caller passed.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
                "orderUuid" to orderUuid,
                "nps" to nps,
                "agent" to agent,
                "rating" to rating,
                "solved" to solved,
                "comment" to comment,
                "ticketNumber" to ticketNumber,
                "tags" to tags,
                "channelId" to channelId,
                "reviewType" to reviewType.value,
                "optPosition" to optPosition
        )

    override fun toString(): String =
            "AppGarreRa(orderUuid=$orderUuid, nps=$nps, agent=$agent, rating=$rating, solved=$solved, " +
                    "comment=$comment, ticketNumber=$ticketNumber, tags=$tags, channelId=$channelId, " +
                    "reviewType=$reviewType, optPosition=$optPosition)"

    enum class ReviewType(val value: String) {
        AGENT("agent"), RESOLUTION("resolution")
    }
}
