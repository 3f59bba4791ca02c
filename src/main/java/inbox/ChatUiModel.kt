/*
 * Per-chat inbox row data: preview text, recipient, unread count, timestamp and order identifiers.
 * Only unreadCount and type are non-null.
 */
package inbox

import br.com.miretec.chat.domain.model.ChatType
import java.util.Date

data class ChatUiModel(
    val orderNumber: String?,
    val chatId: String?,
    val subject: String?,
    val dishName: String?,
    val lastMessage: String?,
    val recipientName: String?,
    val unreadCount: Int,
    val time: Date?,
    val orderShortId: String?,
    val type: ChatType,
)
