/*
 * Turns satisfaction-survey callbacks into analytics events, each sent to the FASTER provider
 * only. The accepted, rejected and dismissed callbacks share one private helper that builds a
 * ClickChatCsatResolution and differ only in click type. Rating submissions and message clicks
 * each build their own event type and copy the chat id, order id and feature across.
 */
package analytics6

import analytics.events5.ClickChatCsat
import analytics.events5.ClickChatCsatRating
import analytics.events5.ClickChatCsatResolution
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import chat.events.CsatMessageClickEvent
import chat.events.CsatRatingSubmitEvent
import chat.events.CsatResolutionClickEvent

class RatingAnalyticsTracker(private val analytics: AnalyticsTracker) : RatingEventTracker {

    /**
     * Copies feature, chat id and order id from the click event, so callers pick only the click
     * type: YES, NO or DISMISS.
     */
    private fun track(eventParams: CsatResolutionClickEvent, clickType: ClickChatCsatResolution.ClickType) {
        analytics.sendEvent(
            ClickChatCsatResolution(
                feature = eventParams.feature,
                clickType = clickType,
                chatId = eventParams.chatId,
                orderId = eventParams.orderId
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackAccepted(eventParams: CsatResolutionClickEvent) {
        track(eventParams, ClickChatCsatResolution.ClickType.YES)
    }

    /**
     * The rating answers are flattened into one string with the default ", " separator, so ["a",
     * "b"] is sent as "a, b"; a null list stays null because of the safe call.
     */
    override fun trackDetails(eventParams: CsatRatingSubmitEvent) {
        analytics.sendEvent(
            ClickChatCsatRating(
                chatId = eventParams.chatId,
                orderId = eventParams.orderId,
                rating = eventParams.rating,
                ratingAnswers = eventParams.ratingAnswers?.joinToString(),
                feature = eventParams.feature
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackRejected(eventParams: CsatResolutionClickEvent) {
        track(eventParams, ClickChatCsatResolution.ClickType.NO)
    }

    override fun trackDismissed(eventParams: CsatResolutionClickEvent) {
        track(eventParams, ClickChatCsatResolution.ClickType.DISMISS)
    }

    override fun trackSelected(eventParams: CsatMessageClickEvent) {
        analytics.sendEvent(
            ClickChatCsat(
                chatId = eventParams.chatId,
                orderId = eventParams.orderId,
                feature = eventParams.feature
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
