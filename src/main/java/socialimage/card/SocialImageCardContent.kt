/*
 * Holds one entry of a social image card: its images and image position, optional text,
 * description, click actions, purchase item and item type, the author id, and the metadata
 * required by CardMetadataProvider.
 */
package socialimage.card

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import app.catalog.type.ItemType
import app.pricetag.ui.ImageUI
import feature.purchase.PurchaseItemData

data class SocialImageCardContent(
    val id: String,
    val images: List<ImageUI>,
    val imagePosition: Int,
    val text: String?,
    val contentDescription: String?,
    val clickAction: CardAction?,
    val viewClickAction: CardContentClickAction?,
    val itemInfo: PurchaseItemData?,
    val actionType: ItemType?,
    override val metadata: CardMetadata,
    val authorId: String
) : CardMetadataProvider
