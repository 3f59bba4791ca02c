/*
 * Turns chat inbox callbacks into analytics events and hands each one, with a list of provider
 * types, to the injected AnalyticsTracker. Each method builds one event from its arguments and
 * sends it once. Only the survey and rating responses go to AMPLITUDE as well as FASTER. Several
 * callbacks share one event class and differ only in the access point constant they pass. No state
 * is kept, so calls may arrive in any order.
 */
package analytics6

import analytics.events5.AppGarreRaEvent
import analytics.events5.ClickGarreRaDismiss
import analytics.events5.PrintChatResolutionEvent
import analytics.events5.ViewGarreRaDialog
import analytics11.AnalyticsTracker
import analytics11.ProviderType.AMPLITUDE
import analytics11.ProviderType.FASTER
import app.chat2.ChatInboxEvents
import br.com.miretec.chat.domain.model.ChatStatus

internal class ChatAgentTracker(
    private val analytics: AnalyticsTracker
) : ChatInboxEvents {

    override fun trackOrderChatOpened(chatId: String, orderId: String?, orderUuId: String?) {
        val eventsTracked = listOf(FASTER)

        // Opening an order chat is recorded as a ClickGarreRaDismiss with the AGENT_ANSWER access
        // point. This constructor takes orderId before orderUuId, while ViewGarreRaDialog below
        // takes them the other way round.
        analytics.sendEvent(
            ClickGarreRaDismiss(ClickGarreRaDismiss.AccessPoint2.AGENT_ANSWER, orderId, orderUuId, chatId),
            eventsTracked
        )
    }

    override fun trackOrderChatStatus(
        chatId: String,
        orderId: String?,
        orderUuId: String?,
        chatStatus: ChatStatus,
        reviewed: Boolean
    ) {
        val eventsTracked = listOf(FASTER)
        val status = chatStatus.findAgentStatus()

        analytics.sendEvent(
            PrintChatResolutionEvent(status, reviewed, orderId, chatId, orderUuId),
            eventsTracked
        )
    }

    override fun trackChatSurveyResponse(
        chatId: String,
        orderId: String?,
        orderUuId: String?,
        csatRating: Number,
        tags: List<String>,
        optPosition: List<Int>,
        comment: String?
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        // The lists are flattened to comma-joined strings: tags ["a","b"] become "a,b", positions
        // [0,2] become "0,2", and an empty list becomes an empty string.
        val strOptions = tags.joinToString(",")
        val strOptionsPosition = optPosition.joinToString(",")
        analytics.sendEvent(
            AppGarreRaEvent(
                orderUuid = orderUuId,
                rating = csatRating,
                comment = comment,
                ticketNumber = orderId,
                tags = strOptions,
                channelId = chatId,
                reviewType = AppGarreRaEvent.ReviewType.AGENT,
                optPosition = strOptionsPosition
            ),
            eventsTracked
        )
    }

    override fun trackChatDeliveryIssue(chatId: String, orderId: String?, orderUuId: String?) {
        val eventsTracked = listOf(FASTER)

        analytics.sendEvent(
            ClickGarreRaDismiss(ClickGarreRaDismiss.AccessPoint2.STARTING_DIALOG, orderId, orderUuId, chatId),
            eventsTracked
        )
    }

    override fun trackChatOrderCancelled(chatId: String, orderId: String?, orderUuId: String?) {
        val eventsTracked = listOf(FASTER)

        analytics.sendEvent(
            ClickGarreRaDismiss(ClickGarreRaDismiss.AccessPoint2.RESOLUTION_ANSWER, orderId, orderUuId, chatId),
            eventsTracked
        )
    }

    override fun trackChatOrderProblem(chatId: String, orderId: String?, orderUuId: String?) {
        val eventsTracked = listOf(FASTER)

        // trackChatOrderProblem and trackChatOrderSupport build the same ViewGarreRaDialog and
        // differ only in the CTA and BACK access points.
        analytics.sendEvent(
            ViewGarreRaDialog(ViewGarreRaDialog.AccessPoint2.CTA, orderUuId, orderId, chatId),
            eventsTracked
        )
    }

    override fun trackChatOrderSupport(chatId: String, orderId: String?, orderUuId: String?) {
        val eventsTracked = listOf(FASTER)

        analytics.sendEvent(
            ViewGarreRaDialog(ViewGarreRaDialog.AccessPoint2.BACK, orderUuId, orderId, chatId),
            eventsTracked
        )
    }

    override fun trackChatRatingResponse(
        chatId: String,
        orderId: String?,
        orderUuId: String?,
        tags: List<String>,
        optPosition: List<Int>,
        resolved: Boolean,
        comment: String?
    ) {
        val eventsTracked = listOf(FASTER, AMPLITUDE)

        val strOptions = tags.joinToString(",")
        val strOptionsPosition = optPosition.joinToString(",")
        // No numeric rating comes in here, so resolved true is sent as rating 1 and false as 0.
        // The review type is RESOLUTION instead of AGENT.
        analytics.sendEvent(
            AppGarreRaEvent(
                orderUuid = orderUuId,
                rating = if (resolved) 1 else 0,
                comment = comment,
                ticketNumber = orderId,
                tags = strOptions,
                channelId = chatId,
                reviewType = AppGarreRaEvent.ReviewType.RESOLUTION,
                optPosition = strOptionsPosition
            ),
            eventsTracked
        )
    }

    /**
     * Picks the enum entry whose value equals this status's name, ignoring case. If an entry's
     * value were "closed", a CLOSED status would map to it. When nothing matches, the event
     * reports OPEN rather than failing.
     */
    private fun ChatStatus.findAgentStatus(): PrintChatResolutionEvent.ChatStatus =
        PrintChatResolutionEvent.ChatStatus.values()
            .find { it.value.equals(this.name, ignoreCase = true) }
            ?: PrintChatResolutionEvent.ChatStatus.OPEN
}
