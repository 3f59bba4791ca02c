/*
 * Turns domain inbox models into a flat list of inbox items. Each model is first mapped to a UI
 * model, then split by whether it has a non-blank order id, and then grouped. Each group is
 * emitted as its header items followed by its chat items, and all groups tied to an order come
 * before the groups keyed by type.
 */
package chat.inbox

import analytics.factory.ConversationItemMapper
import analytics.factory.InboxItemsMapper
import analytics.factory.InboxModelMapper
import br.com.miretec.chat.domain.model.InboxModel
import inbox.ChatInboxItem
import inbox.ChatInboxUiModel

internal class ChatInboxMapper(
    private val inboxModelToChatInboxModelMapper: InboxModelMapper,
    private val inboxHeaderMapper: ConversationItemMapper,
    private val inboxChatMapper: InboxItemsMapper
) : InboxToChatMapper {

    override fun mapInbox(inbox: List<InboxModel>): List<ChatInboxItem> {
        val inboxUiList = inbox.map(inboxModelToChatInboxModelMapper::mapFrom)

        // A null order id and a blank one both fall into the second list, so both are grouped by
        // type instead of by order.
        val (withOrder, withoutOrder) = inboxUiList.partition { it.orderUuid?.isBlank()?.not() ?: false }

        val chatWithOrder = withOrder.groupBy { it.orderUuid }
        val chatWithoutOrder = withoutOrder.groupBy { it.type }

        // groupBy keeps keys in first-seen order, so each group appears where its first model
        // appeared in the input.
        return chatWithOrder.groupChatsByKey() + chatWithoutOrder.groupChatsByKey()
    }

    /**
     * Both mappers receive the same group list, so a group's header and its chats are always built
     * from the same models.
     */
    private fun <T> Map<T, List<ChatInboxUiModel>>.groupChatsByKey(): MutableList<ChatInboxItem> {
        val chatInboxItems = mutableListOf<ChatInboxItem>()
        entries.forEach { entry ->
            chatInboxItems += inboxHeaderMapper.mapFrom(entry.value) + inboxChatMapper.mapFrom(entry.value)
        }
        return chatInboxItems
    }
}
