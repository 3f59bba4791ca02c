/*
 * Contract for building a chat's display items from its messages and the items shown before.
 */
package app.order.di4

import br.com.miretec.chat.domain.model.ChatModel
import chat.ui.model.ChatViewItem

interface ChatListBuilder {

    fun buildMessages(
        chat: ChatModel,
        previousList: List<ChatViewItem>
    ): List<ChatViewItem>
}
