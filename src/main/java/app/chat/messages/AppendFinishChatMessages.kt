/*
 * Declares the step that may add a closing entry after a chat's messages.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

interface AppendFinishChatMessages {

    fun append(chat: ChatModel): List<ChatMessageModel>
}
