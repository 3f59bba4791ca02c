package app.chat.ui

import app.chat.processor.ChatContext
import app.chat2.ChatTrackingEvents
import app.di.monitoring.BackendErrorCode
import br.com.miretec.chat.domain.model.ChatError

/**
 * Contrato de tracking/analytics (estados e logs).
 */
interface ChatEventListener : ChatContext{
    val eventTracker: ChatTrackingEvents

    /**
     * Dispara o tracking de início de chat usando o pedido atual.
     */
    fun sendChatStartedEvent(isNewChat: Boolean, source: String? = null) {
        eventTracker.chatStarted(
            chatId = chatId,
            chatType = chatType,
            orderDetail = state.orderDetail,
            isFirstOpen = isNewChat,
            origin = source,
        )
    }

    /**
     * Se houver um modelo de estado, rastreia o envio com resultado.
     */
    fun sendChatSendMsgEvent(error: ChatError? = null, typeMessage: String, isSent: Boolean = false) {
        // Without a loaded chat nothing is tracked, even when an error is passed.
        state.chatModel?.let {
            // Success is derived only from error being null; isSent is reported in the
            // containsPhoneNumber slot.
            eventTracker.trackChatMessageResult(
                chatType = it.type,
                chatId = it.id,
                success = error == null,
                errorMessage = error?.message,
                typeMessage = typeMessage,
                orderId = it.orderInfo.orderUuid,
                containsPhoneNumber = isSent,
            )
        }
    }

    /**
     * Rastreia o erro de criação do chat.
     */
    fun sendChatErrorEvent(chatError: ChatError) {
        // Always reported under the chat-create error code, whatever step produced chatError.
        eventTracker.sendChatBbxError(
            errorCode = BackendErrorCode.BBX_CX_CHAT_CREATE,
            error = chatError,
            chatId = chatId,
            chatType = chatType,
        )
    }

    /**
     * Sincroniza o tracking de evento de visualização com o modelo de chat.
     */
    fun sendViewChatEvent(isVisible: Boolean, source: String? = null, isRead: Boolean) {
        // Order, external id and status come from the loaded chat and are null until it exists.
        eventTracker.trackChatStatusChanged(
            chatId = chatId,
            isOpen = isVisible,
            tabPosition = source,
            chatType = chatType,
            orderUuid = state.chatModel?.orderInfo?.orderUuid,
            externalId = state.chatModel?.externalId,
            status = state.chatModel?.status,
            isRead = isRead,
        )
    }

    /**
     * Registra a visualização da página do chat.
     */
    fun trackChatRead() {
        eventTracker.trackChatPageViewed(
            chatType = chatType,
            chatId = chatId,
        )
    }
}
