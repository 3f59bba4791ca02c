package app.chat.factory

import app.chat.data.ChatConnectionManager

/**
 * Disconnects the signed-in user from the chat SDK, as a logout does.
 */
class DisconnectUserUseCase(
    private val chatConnectionManager: ChatConnectionManager
) {
    suspend operator fun invoke() = chatConnectionManager.disconnect()
}
