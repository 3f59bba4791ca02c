/*
 * Declares the step that may add an evaluation entry to a chat's messages.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

interface AppendChatEvaluationMessages {

    fun append(chat: ChatModel): List<ChatMessageModel>
}
