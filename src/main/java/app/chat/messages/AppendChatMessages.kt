/*
 * Declares the contract for producing a chat's full displayed message list.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

interface AppendChatMessages {

    fun append(chat: ChatModel): List<ChatMessageModel>
}
