package app.chat.processor

import br.com.miretec.chat.domain.model.ChatModel
import app.order.di2.ChatAction2
import app.ces.CesReviewArgs

interface ChatSupportActions : ChatStateOwner {
    val isSupportEnabled: Boolean

    fun buildChatRequest(chat: ChatModel): CesReviewArgs {
        return CesReviewArgs(
            chatId = state.chatId,
            sessionId = chat.externalId,
            interactionId = chat.id,
            chatType = chat.contactReason,
            orderId = chat.orderInfo.orderUuid
        )
    }

    private fun sendGarreRa(chat: ChatModel) {
        dispatchAction(ChatAction2.OpenCesSurvey(buildChatRequest(chat)))
    }

    fun hasOrderUuid(): Boolean {
        // A blank id counts as missing, the same as null.
        return !state.chatId.isNullOrBlank()
    }

    fun showGarreRa() {
        // Nothing happens when there is no chat model or support is disabled.
        state.chatModel?.let { chat ->
            if (isSupportEnabled) {
                sendGarreRa(chat)
            }
        }
    }
}
