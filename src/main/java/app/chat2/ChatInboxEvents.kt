package app.chat2

import br.com.miretec.chat.domain.model.ChatStatus

/**
 * Inbox events keyed by origin, order and chat.
 */
interface ChatInboxEvents {
    fun trackOrderChatStatus(origin: String, orderUuid: String, chatId: String, status: ChatStatus, isEnabled: Boolean)
    fun trackOrderChatOpened(origin: String, orderUuid: String, chatId: String)
    /**
     * Unlike the ChatTrackingEvents survey, every field here is non-null.
     */
    fun trackChatSurveyResponse(origin: String, orderUuid: String, chatId: String, nps: Number, tags: List<String>, ratings: List<Int>, comment: String)

    fun trackChatDeliveryIssue(origin: String, orderUuid: String, chatId: String)
    fun trackChatOrderCancelled(origin: String, orderUuid: String, chatId: String)
    fun trackChatOrderProblem(origin: String, orderUuid: String, chatId: String)
    fun trackChatOrderSupport(origin: String, orderUuid: String, chatId: String)
    /**
     * Tags and ratings are separate lists; nothing here requires them to have the same length.
     */
    fun trackChatRatingResponse(origin: String, orderUuid: String, chatId: String, tags: List<String>, ratings: List<Int>, isSolved: Boolean, comment: String)
}
