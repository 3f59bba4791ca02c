package app.chat2

import br.com.miretec.chat.domain.model.ChatStatus

/**
 * Chat review events keyed by chat id, ticket number (orderId: the chat's external id) and order
 * uuid.
 */
interface ChatInboxEvents {
    fun trackOrderChatStatus(chatId: String, orderId: String?, orderUuId: String?, chatStatus: ChatStatus, reviewed: Boolean)
    fun trackOrderChatOpened(chatId: String, orderId: String?, orderUuId: String?)
    /**
     * Unlike the ChatTrackingEvents survey, the rating, tags and positions are non-null here.
     */
    fun trackChatSurveyResponse(chatId: String, orderId: String?, orderUuId: String?, csatRating: Number, tags: List<String>, optPosition: List<Int>, comment: String?)

    fun trackChatDeliveryIssue(chatId: String, orderId: String?, orderUuId: String?)
    fun trackChatOrderCancelled(chatId: String, orderId: String?, orderUuId: String?)
    fun trackChatOrderProblem(chatId: String, orderId: String?, orderUuId: String?)
    fun trackChatOrderSupport(chatId: String, orderId: String?, orderUuId: String?)
    /**
     * Tags and positions are separate lists; nothing here requires them to have the same length.
     */
    fun trackChatRatingResponse(chatId: String, orderId: String?, orderUuId: String?, tags: List<String>, optPosition: List<Int>, resolved: Boolean, comment: String?)
}
