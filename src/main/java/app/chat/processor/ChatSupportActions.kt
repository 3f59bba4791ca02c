/*
 * Builds CES survey arguments from a chat and opens the survey, gated on a loaded chat model and
 * isSupportEnabled; state and dispatchAction come through ChatStateOwner.
 */
package app.chat.processor

import br.com.miretec.chat.domain.model.ChatModel
import app.order.di2.ChatAction2
import app.ces.CESReviewArgs as CesReviewArgs

interface ChatSupportActions : ChatStateOwner {
    val isSupportEnabled: Boolean

    /**
     * Title is always null; the other fields copy the chat's external id, id, contact reason and
     * order uuid.
     */
    fun buildChatRequest(chat: ChatModel): CesReviewArgs {
        return CesReviewArgs(
            title = null,
            externalId = chat.externalId,
            chatId = chat.id,
            contactReason = chat.contactReason,
            orderUuid = chat.orderInfo.orderUuid
        )
    }

    private fun sendGarreRa(chat: ChatModel) {
        dispatchAction(ChatAction2.OpenCesSurvey(buildChatRequest(chat)))
    }

    fun hasOrderUuid(): Boolean {
        // False when there is no chat model, no order uuid, or a blank one; for example an
        // orderUuid of "  " gives false.
        return !state.chatModel?.orderInfo?.orderUuid.isNullOrBlank()
    }

    /**
     * Does nothing, with no error, when no chat model is loaded or support is disabled.
     */
    fun showGarreRa() {
        state.chatModel?.let { chat ->
            if (isSupportEnabled) {
                sendGarreRa(chat)
            }
        }
    }
}
