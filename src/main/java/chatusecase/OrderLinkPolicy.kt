package chatusecase

import br.com.miretec.chat.domain.model.ChatModel

/**
 * Decides whether the order link (the driver safety tips dialog) is offered for a chat.
 */
interface OrderLinkPolicy {
    fun shouldShow(chat: ChatModel): Boolean
}
