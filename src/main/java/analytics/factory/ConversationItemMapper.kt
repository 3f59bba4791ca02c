/*
 * Builds the single header item for a conversation list from its inbox rows. Most header fields
 * come from the first row, while the logo comes from a search across all rows.
 */
package analytics.factory

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatType
import inbox.ChatInboxItem
import inbox.ChatInboxUiModel
import inbox.HeaderUiModel

internal class ConversationItemMapper : Mapper<List<ChatInboxUiModel>, List<ChatInboxItem>> {

    override fun mapFrom(from: List<ChatInboxUiModel>): List<ChatInboxItem> {
        // An empty input gives an empty list. Any non-empty input gives exactly one InboxHeader,
        // however many rows it has.
        return if (from.isNotEmpty()) {
            val firstItem = from.first()
            // The type is forced to MERCHANT when the first row has a non-blank orderNumber;
            // otherwise the first row's type is kept. A null orderCreatedAt falls back to that
            // row's time.
            val headerModel = HeaderUiModel(
                orderNumber = firstItem.orderNumber,
                recipientPhotoUrl = firstItem.recipientPhotoUrl,
                restaurantName = firstItem.restaurantName,
                restaurantLogo = resolveTitle(from),
                orderShortId = firstItem.orderShortId,
                orderCreatedAt = firstItem.orderCreatedAt ?: firstItem.time,
                type = if (firstItem.orderNumber.isNullOrBlank().not()) ChatType.MERCHANT else firstItem.type
            )

            listOf(
                ChatInboxItem.InboxHeader(headerModel)
            )
        } else {
            emptyList()
        }
    }

    // First non-empty restaurant logo, otherwise the photo of the first merchant recipient
    private fun resolveTitle(from: List<ChatInboxUiModel>): String? {
        return from.firstOrNull {
            it.restaurantLogo.isNullOrEmpty().not()
        }?.restaurantLogo
            ?: from.firstOrNull {
                it.type == ChatType.MERCHANT
            }?.recipientPhotoUrl
    }
}
