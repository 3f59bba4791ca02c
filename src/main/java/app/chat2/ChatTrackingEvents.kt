/*
 * Declares the chat analytics calls an implementation must report, from a chat starting through
 * messages, attachments, surveys, reads, status changes, tab selection and push actions. It holds
 * no state and fixes no call order, so each method stands as a separate event. Many identifiers
 * are nullable, so implementations must accept events where the chat, order or chat type is not
 * known.
 */
package app.chat2

import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatPushAction
import br.com.miretec.chat.domain.model.ChatStatus
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.InboxTabType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.di.monitoring.BackendErrorCode

interface ChatTrackingEvents {
    /**
     * orderUuid and origin default to null, but orderDetail has no default, so callers must pass
     * it explicitly, even when it is null.
     */
    fun chatStarted(
        chatId: String?,
        chatType: ChatType?,
        orderUuid: String? = null,
        orderDetail: OrderDetail?,
        isFirstOpen: Boolean,
        origin: String? = null
    )

    /**
     * Only the backend code and the error are required; chat id and type default to null, so an
     * error can be sent without them.
     */
    fun sendChatBbxError(
        errorCode: BackendErrorCode,
        error: ChatError,
        chatId: String? = null,
        chatType: ChatType? = null
    )

    fun trackChatAttachment(
        orderUuid: String?,
        chatId: String,
        attachmentId: String,
        chatType: ChatType,
        attachmentType: String,
        fileName: String
    )

    /**
     * success is nullable, so a result may be reported as neither success nor failure.
     */
    fun trackChatMessageResult(
        chatType: ChatType,
        chatId: String,
        success: Boolean?,
        errorMessage: String?,
        typeMessage: String?,
        orderId: String?,
        containsPhoneNumber: Boolean
    )

    /**
     * nps and rating are typed as Number, so integer and fractional scores are both accepted;
     * every field except chatId may be null.
     */
    fun trackChatSurveySubmitted(
        chatId: String,
        orderUuid: String?,
        nps: Number?,
        ticketNumber: String?,
        chatType: ChatType?,
        rating: Number?,
        solved: Boolean?,
        comment: String?
    )

    fun trackChatRated(
        chatId: String,
        rating: String?
    )

    fun trackChatRead(
        chatId: String,
        chatType: ChatType,
        orderUuid: String?
    )

    fun trackChatUnreadCount(
        chatId: String,
        unreadCount: Int
    )

    fun trackChatPageViewed(chatType: ChatType?, chatId: String?)

    fun trackChatTabViewed(orderUuid: String, chatType: ChatType?)

    fun trackChatStatusChanged(
        chatId: String?,
        isOpen: Boolean,
        tabPosition: String?,
        chatType: ChatType?,
        orderUuid: String?,
        externalId: String?,
        status: ChatStatus?,
        isRead: Boolean
    )

    fun trackChatTicketCreated(orderUuid: String, ticketNumber: String?)

    fun trackChatClosed(chatId: String, orderUuid: String?, chatType: ChatType)

    fun trackChatUnreadMessages(
        orderUuid: String,
        chatType: ChatType,
        unreadMessages: Int?,
        isChatEnabled: Boolean
    )

    fun trackChatLoaded(chatId: String, isLoaded: Boolean)

    fun trackChatsListed(
        origin: String,
        orderUuid: String,
        unreadCount: Int?,
        chatIds: String?
    )

    fun trackChatAvailability(isAvailable: Boolean, isOrderActive: Boolean, availabilityCode: Int)

    fun trackInboxTabSelected(
        isSelected: Boolean,
        origin: String?,
        tabPosition: Int,
        tabType: InboxTabType,
        isNewTab: Boolean
    )

    fun trackPushAction(chatId: String, action: ChatPushAction)
}
