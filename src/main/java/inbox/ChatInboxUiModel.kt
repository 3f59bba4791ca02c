/*
 * Flat display record for one inbox chat that carries every field found in ChatUiModel and
 * HeaderUiModel. Only unreadCount and type are non-null.
 */
package inbox

import br.com.miretec.chat.domain.model.ChatType
import java.util.Date

data class ChatInboxUiModel(
    val chatId: String?,
    val unreadCount: Int,
    val orderUuid: String?,
    val subject: String?,
    val time: Date?,
    val restaurantName: String?,
    val restaurantLogo: String?,
    val dishName: String?,
    val orderShortId: String?,
    val orderNumber: String?,
    val orderCreatedAt: Date?,
    val lastMessage: String?,
    val recipientPhotoUrl: String?,
    val recipientName: String?,
    val type: ChatType,
)
