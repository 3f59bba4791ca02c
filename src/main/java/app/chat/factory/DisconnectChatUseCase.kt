package app.chat.factory

import br.com.miretec.chat.data.repository.ChatUserConnectionRepository

/**
 * Ends the user's chat connection, as a logout does.
 */
class DisconnectChatUseCase(
    private val chatUserConnectionRepository: ChatUserConnectionRepository
) {
    suspend operator fun invoke() = chatUserConnectionRepository.disconnect()
}
