/*
 * Starts the chat user connection by passing the config id on to the connection repository.
 */
package app.chat.factory

import br.com.miretec.chat.data.repository.ChatUserConnectionRepository

class ChatConnectionInitializer(private val chatUserConnectionRepository: ChatUserConnectionRepository) :
    ConnectionInitializer {
    override fun initialize(configId: String) = chatUserConnectionRepository
        .initSendBird(configId)
}
