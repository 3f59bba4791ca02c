/*
 * Contract for sending a file Uri to a chat, yielding the sent message or a chat error.
 */
package app.chat.factory

import android.net.Uri
import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessageModel

interface FileMessageSender {
    suspend fun send(chatId: String, uri: Uri): Result2<ChatMessageModel, ChatError>
}
