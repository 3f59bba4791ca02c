/*
 * Sends the file at the given Uri as a message in the given chat. It passes the repository's
 * result, a message model or a chat error, straight through.
 */
package app.chat.factory

import android.net.Uri
import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatMessagesRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessageModel

class ChatFileMessageSender(private val chatsMessageRepository: ChatMessagesRepository) :
    FileMessageSender {
    override suspend fun send(
        chatId: String,
        uri: Uri
    ): Result2<ChatMessageModel, ChatError> {
        return chatsMessageRepository.sendFileMessage(chatId, uri)
    }
}
