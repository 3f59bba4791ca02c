/*
 * Binds one chat row in the inbox. It picks the name and subtitle strings by chat type, shows the
 * last message and an unread badge, and formats the time. Clicking the row calls onChatClicked
 * with the chat id and unread count. bind casts the item to an inbox chat, so the adapter must
 * only send chat items to this holder.
 */
package chat.inbox3

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindingRootContext
import br.com.miretec.chat.domain.model.ChatType
import chatres.R
import app.di.orders3.ChatTitleResolver
import app.binding2.ChatInboxItemBinding
import dates.formatDate
import dates.formatTodayTime
import dates.isToday
import inbox.ChatInboxItem
import inbox.ChatUiModel

class ChatInboxViewHolder(
    private val binding: ChatInboxItemBinding,
    private val onChatClicked: (String, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only a chat from today that also has an orderShortId shows the time alone. A chat from today
     * with a null short id still shows the date.
     */
    private fun formatTime(chat: ChatUiModel): String {
        return if (chat.time.isToday() && chat.orderShortId != null) {
            chat.time.formatTodayTime()
        } else {
            chat.time.formatDate()
        }
    }

    /**
     * Counts above 9 show one fixed string, so 12 and 40 look the same. Values 0 to 9 show the
     * digit, and bind hides the badge for zero or less anyway.
     */
    private fun formatUnreadCount(unreadCount: Int, context: Context): String {
        return when {
            unreadCount > 9 -> context.getString(R.string.chat_counter_unread_message)
            else -> unreadCount.toString()
        }
    }

    private fun bindMerchantHeader(chat: ChatUiModel) {
        binding.apply {
            // A non-null orderNumber forces the restaurant type string even when recipientName is
            // set. With no order number, recipientName is used, then that same string.
            secondaryLabel.text = chat.orderNumber?.let {
                bindingRootContext.getString(R.string.chat_restaurant_recipient_type)
            } ?: chat.recipientName ?: bindingRootContext.getString(R.string.chat_restaurant_recipient_type)
            subtitle.text = bindingRootContext.getString(R.string.order_card_section_merchant_header)
        }
    }

    private fun bindSupportHeader() {
        binding.apply {
            secondaryLabel.text = bindingRootContext.getString(R.string.chat_inbox_any_support)
            subtitle.text = bindingRootContext.getString(R.string.screen_obi)
        }
    }

    private fun bindAutomationHeader(chat: ChatUiModel) {
        binding.apply {
            secondaryLabel.text = chat.recipientName ?: bindingRootContext.getString(R.string.chat_top_bar_title)
            subtitle.text = bindingRootContext.getString(R.string.screen_obi)
        }
    }

    private fun bindDriverHeader(chat: ChatUiModel) {
        binding.apply {
            secondaryLabel.text = chat.recipientName ?: bindingRootContext.getString(R.string.chat_top_bar_title_driver)
            subtitle.text = bindingRootContext.getString(R.string.order_card_section_driver_chat)
        }
    }

    fun bind(
        inbox: ChatInboxItem,
        inboxContentDescriptionBuilder: ChatTitleResolver
    ) {
        val chat = (inbox as ChatInboxItem.InboxChat).chat
        // The listener captures the chat from this bind, so a recycled holder reports the chat it
        // was last bound to.
        binding.root.setOnClickListener { onChatClicked(chat.chatId!!, chat.unreadCount) }
        binding.lastMessage.contentDescription = inboxContentDescriptionBuilder.buildChatSubtitle(chat)
        binding.secondaryLabel.contentDescription = inboxContentDescriptionBuilder.resolveChatName(chat)

        when (chat.type) {
            ChatType.SUPPORT -> bindSupportHeader()
            ChatType.DRIVER -> bindDriverHeader(chat)
            ChatType.MERCHANT -> bindMerchantHeader(chat)
            ChatType.AUTOMATION -> bindAutomationHeader(chat)
        }
        // The message view is hidden only when the message is null or empty and nothing is unread.
        // An empty message with 3 unread keeps the view visible.
        binding.lastMessage.isVisible = !(chat.lastMessage.isNullOrEmpty() && chat.unreadCount <= 0)
        binding.lastMessage.text = chat.lastMessage

        binding.badge.isVisible = chat.unreadCount > 0
        binding.badge.text = formatUnreadCount(chat.unreadCount, binding.bindingRootContext)

        binding.subtitleLabel.text = formatTime(chat)
    }
}
