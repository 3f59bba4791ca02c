/*
 * Stops listening to channel changes for the identifier every time a message notification arrives.
 */
package app.chat.factory

import br.com.miretec.chat.data.repository.ChatRepository

class ChatChannelListenerStopper(private val chatRepository: ChatRepository) : ChatMessageListener {

    override fun onMessage(identifier: String) {
        chatRepository.stopListeningChannelChanges(identifier)
    }
}
