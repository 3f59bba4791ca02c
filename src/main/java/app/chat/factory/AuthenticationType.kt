package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.CreateChatParamsModel

/**
 * Creates a chat; on success the result holds the new chat's id.
 */
class AuthenticationType(private val chatRepository: ChatRepository) {

    suspend operator fun invoke(params: CreateChatParamsModel): Result2<String, ChatError> =
        chatRepository.createChat(params)
}
