/*
 * Chat screen states. Init carries the recipient, chat type and order id, and Idle carries
 * nothing.
 */
package chat.state

import br.com.miretec.chat.domain.model.ChatType

sealed class ChatState {
    data class Init(
        val recipientName: String,
        val chatType: ChatType,
        val orderId: String
    ) : ChatState()

    object Idle : ChatState()
}
