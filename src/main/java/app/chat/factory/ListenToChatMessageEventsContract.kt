package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel
import kotlinx.coroutines.flow.Flow

/**
 * Listens to the message events of one chat by id, emitting the updated chat or a ChatError.
 */
interface ListenToChatMessageEventsContract {
    operator fun invoke(chatId: String): Flow<Result2<ChatModel, ChatError>>
}
