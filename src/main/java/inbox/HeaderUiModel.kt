/*
 * Inbox header row data: the order's number, short id and creation time, plus restaurant name,
 * logo and photo.
 */
package inbox

import br.com.miretec.chat.domain.model.ChatType
import java.util.Date

data class HeaderUiModel(
    val orderNumber: String?,
    val recipientPhotoUrl: String?,
    val restaurantName: String?,
    val restaurantLogo: String?,
    val orderShortId: String?,
    val orderCreatedAt: Date?,
    val type: ChatType,
)
