/*
 * Contract for turning domain inbox models into the items the chat inbox displays.
 */
package chat.inbox

import br.com.miretec.chat.domain.model.InboxModel
import inbox.ChatInboxItem

interface InboxToChatMapper {

    fun mapInbox(inbox: List<InboxModel>): List<ChatInboxItem>
}
