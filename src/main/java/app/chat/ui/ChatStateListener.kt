package app.chat.ui

import app.chat.processor.ChatContext
import app.chat2.ChatInboxEvents
import app.chat2.ChatTrackingEvents
import br.com.miretec.chat.domain.model.ChatModel

/**
 * Contrato para estado do chat, evaluation e leituras.
 */
interface ChatStateListener : ChatContext {
    val eventTracker: ChatTrackingEvents
    /**
     * Inbox events go through this tracker; reads go through eventTracker.
     */
    val chatEvaluationTracker: ChatInboxEvents

    /**
     * Registra no inbox a abertura do chat do pedido.
     */
    fun recordChatCreated(chat: ChatModel) {
        chatEvaluationTracker.trackOrderChatOpened(
            chatId = chat.id,
            orderId = chat.externalId,
            orderUuId = chat.orderInfo.orderUuid.orEmpty(),
        )
    }

    /**
     * Se o chat permite avaliação e já não está aberto, registra o status no inbox.
     */
    fun requestChatEvaluation(chat: ChatModel) {
        // Status is recorded only for closed chats that allow evaluation; open chats are skipped.
        if (chat.capabilities.isEvaluationAvailable && chat.isOpen.not()) {
            chatEvaluationTracker.trackOrderChatStatus(
                chatId = chat.id,
                orderId = chat.externalId,
                orderUuId = chat.orderInfo.orderUuid.orEmpty(),
                chatStatus = chat.status,
                reviewed = chat.isEvaluated,
            )
        }
    }

    /**
     * Registra no inbox o chat pelo order problem tracking.
     */
    fun recordChatClosed(chat: ChatModel) {
        // Closing is tracked as an order-problem event in the inbox.
        chatEvaluationTracker.trackChatOrderProblem(
            chatId = chat.id,
            orderId = chat.externalId,
            orderUuId = chat.orderInfo.orderUuid.orEmpty(),
        )
    }

    /**
     * Registra no tracker a leitura do chat do pedido.
     */
    fun recordChatOrder(chat: ChatModel) {
        // Reads go to eventTracker, not to the inbox tracker.
        eventTracker.trackChatRead(
            orderUuid = chat.orderInfo.orderUuid,
            chatType = chat.type,
            chatId = chat.id,
        )
    }
}
