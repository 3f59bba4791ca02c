package app.di.orders3

import android.content.res.Resources
import androidx.annotation.StringRes
import app.date.formatDate
import app.date.formatHourMinute as formatTimeOnly
import app.date.isSameDay
import app.res.ResourceIdsMain
import br.com.miretec.chat.domain.model.ChatType
import inbox.ChatUiModel
import inbox.HeaderUiModel
import java.util.Calendar
import chat.inbox4.InboxTabType as InboxTab
import text.limitWords

/**
 * A wrapper for string resources.
 * The constructor receiver is a [Resources] instance.
 */
class ChatTitleResolver(private val resources: Resources) {

    /**
     * This method returns the text body for empty state
     */
    fun emptyStateSubtitle(): String {
        return resources.getString(ResourceIdsMain.chat_empty_state_subtitle)
    }

    /**
     * This method returns the title for empty state
     */
    fun emptyStateTitle(): String {
        return resources.getString(ResourceIdsMain.chat_empty_state_title)
    }

    /**
     *  This method returns the name label for automation chat
     *  @param chat - the information needed to resolve the string resource
     */
    private fun automationChatName(chat: ChatUiModel): String {
        // With no recipient name, the automation fallback name is used instead.
        val name = chat.recipientName ?: resources.getString(ResourceIdsMain.automation_fallback_name)
        return formatUnreadLabel(
            unreadCount = chat.unreadCount,
            name = name,
            unreadMessagesTemplate = ResourceIdsMain.automation_chat_name_unread,
            readMessagesTemplate = ResourceIdsMain.automation_chat_name
        )
    }

    /**
     *  This function returns the name label for driver chat
     *  @param chat - the information needed to resolve the string resource
     */
    private fun driverChatName(chat: ChatUiModel): String {
        // With no recipient name, the driver fallback name is used instead.
        val name = chat.recipientName ?: resources.getString(ResourceIdsMain.inbox_driver_fallback_name)
        return formatUnreadLabel(
            unreadCount = chat.unreadCount,
            name = name,
            unreadMessagesTemplate = ResourceIdsMain.driver_chat_name_unread,
            readMessagesTemplate = ResourceIdsMain.driver_chat_name
        )
    }

    /**
     *  This function returns the name label for merchant chat title
     *  @param chat - the information needed to resolve the string resource
     */
    private fun merchantChatName(chat: ChatUiModel): String {
        // With no recipient name, the generic restaurant label is used instead.
        val name = chat.recipientName ?: resources.getString(ResourceIdsMain.restaurant_recipient_type)
        return formatUnreadLabel(
            unreadCount = chat.unreadCount,
            name = name,
            unreadMessagesTemplate = ResourceIdsMain.merchant_chat_name_unread,
            readMessagesTemplate = ResourceIdsMain.merchant_chat_name
        )
    }

    /**
     *  This function returns the name label for support chat
     *  @param chat - the information needed to resolve the string resource
     */
    private fun supportChatName(chat: ChatUiModel): String {
        // Support chats always use the fixed support name and ignore recipientName.
        val title = resources.getString(ResourceIdsMain.inbox_support_fallback_name)
        return formatUnreadLabel(
            unreadCount = chat.unreadCount,
            name = title,
            unreadMessagesTemplate = ResourceIdsMain.support_chat_name_unread,
            readMessagesTemplate = ResourceIdsMain.support_chat_name
        )
    }

    /**
     * This method resolves a label with the name and the number of unread messages, or
     * only the name if there are no unread messages.
     * @param unreadCount the number of unread messages
     * @param name the chat membership name
     * @param unreadMessagesTemplate the text template for a label with unread messages.
     * @param readMessagesTemplate the text template for a label without unread messages.
     */
    private fun formatUnreadLabel(
        unreadCount: Int,
        name: String,
        @StringRes unreadMessagesTemplate: Int,
        @StringRes readMessagesTemplate: Int
    ) = if (unreadCount > 0) {
        // The count is passed as a string, so the unread template must take it as a string
        // argument.
        resources.getString(unreadMessagesTemplate, name, unreadCount.toString())
    } else {
        // Zero or a negative count both pick the read template.
        resources.getString(readMessagesTemplate, name)
    }

    /**
     * This method return the chat subtitle
     * @param chat - the information needed to resolve the string resource
     */
    fun buildChatSubtitle(chat: ChatUiModel): String {
        val today = Calendar.getInstance()
        // A chat without a time is never treated as today and goes to the date branch.
        val isToday = (chat.time != null) && chat.time.isSameDay(today.time)

        return if (isToday) {
            // The last message is cut to at most 10 words; a null message stays null and is passed
            // to the template as such.
            val message = chat.lastMessage?.limitWords(10)
            // chat.time is known to be non-null here because isToday requires it.
            val time = chat.time.formatTimeOnly()

            resources.getString(
                ResourceIdsMain.chat_subtitle_today,
                message,
                time
            )
        } else {
            val message = chat.lastMessage?.limitWords(10)
            // A null time gives a null date argument to the template.
            val date = chat.time?.formatDate()

            resources.getString(
                ResourceIdsMain.chat_subtitle_date,
                message,
                date
            )
        }
    }

    /**
     * This function returns the header title for chat screen
     * @param header - the information needed to resolve the string resource
     */
    fun resolveHeaderTitle(header: HeaderUiModel): String {
        // The when must cover every ChatType, so a new type fails to compile until handled here.
        return when (header.type) {
            ChatType.SUPPORT -> {
                resources.getString(ResourceIdsMain.support_recipient_type)
            }

            ChatType.DRIVER -> {
                resources.getString(ResourceIdsMain.driver_recipient_type)
            }

            ChatType.MERCHANT -> {
                // The restaurant name is preferred, falling back to the generic restaurant label.
                header.restaurantName ?: resources.getString(ResourceIdsMain.restaurant_recipient_type)
            }

            ChatType.AUTOMATION -> {
                // Automation headers also use the restaurant name first, with their own fallback.
                header.restaurantName ?: resources.getString(ResourceIdsMain.automation_header_fallback_name)
            }
        }
    }

    /**
     * This function returns the label for order info orderCreatedLabel
     * @param header - the information needed to resolve the string resource
     */
    fun orderCreatedLabel(header: HeaderUiModel): String {
        return resources.getString(
            ResourceIdsMain.order_created_label,
            header.orderShortId,
            header.orderCreatedAt
        )
    }

    /**
     * This method resolves the chat name label according to the chat type
     * @param chat - the information needed to resolve the string resource
     */
    fun resolveChatName(chat: ChatUiModel): String {
        // The when must cover every ChatType, so a new type fails to compile until handled here.
        return when (chat.type) {
            ChatType.SUPPORT -> supportChatName(chat)
            ChatType.DRIVER -> driverChatName(chat)
            ChatType.MERCHANT -> merchantChatName(chat)
            ChatType.AUTOMATION -> automationChatName(chat)
        }
    }

    /**
     * Maps each inbox tab to its title; the when must cover every InboxTab.
     */
    fun inboxTabTitle(inboxNav: InboxTab) =
        when (inboxNav) {
            InboxTab.ONGOING -> resources.getString(ResourceIdsMain.inbox_tab_ongoing_title)
            InboxTab.ENDED -> resources.getString(ResourceIdsMain.inbox_tab_ended_title)
        }
}
