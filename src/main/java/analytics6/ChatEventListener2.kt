/*
 * Declares three chat click callbacks: decline and confirm take a close-chat model, item clicks a
 * chat model.
 */
package analytics6

import br.com.miretec.chat.domain.model.ChatModel
import chat.close.CloseChatEventModel

interface ChatEventListener2 {
    fun sendClickOptionDeclineEvent(chat: CloseChatEventModel)
    fun sendClickItemEvent(chat: ChatModel)
    fun sendClickOptionConfirmEvent(chat: CloseChatEventModel)
}
