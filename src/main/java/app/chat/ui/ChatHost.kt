package app.chat.ui

import app.call.events.CallChannelKind
import app.call.events.CallEventTracker
import app.chat.processor.ChatActionDispatcher

/**
 * Contrato de ações do chat com tracking de acessos ao chat.
 */
interface ChatHost : ChatActionDispatcher {
    val chatRouter: CallEventTracker

    /**
     * Registra a abertura do chat a partir do ponto de acesso informado.
     */
    fun openChat(accessPoint: CallChannelKind) {
        // Order id and the chat-open flag are read from the current state at call time, so they may be
        // null before the order loads.
        chatRouter.trackChatOpened(chatId, chatType?.name, state.orderDetail?.id, state.isChatOpen, accessPoint)
    }

    /**
     * Reporta o acesso ao chat para analytics.
     */
    fun trackChatAccessPoint(accessPoint: CallChannelKind) {
        // Reports an access, separate from the open event sent by openChat.
        chatRouter.trackChatAccessed(chatId, chatType?.name, state.orderDetail?.id, state.isChatOpen, accessPoint)
    }
}
