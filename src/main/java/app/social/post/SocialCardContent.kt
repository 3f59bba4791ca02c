/*
 * Models the content items of a social post card as a sealed hierarchy with exactly two kinds,
 * image and video. Each subclass redeclares the shared properties and passes them to the base
 * constructor. It also passes a numeric type, taken from the ordinal of a SocialPostType entry.
 */
package app.social.post

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import app.catalog.type.ItemType
import app.pricetag.ui.ImageUI
import app.pricetag.ui.ImageUIString
import discovery.social.post.SocialPostType
import feature.purchase.PurchaseItemData

/**
 * The type field holds an enum ordinal, so reordering the SocialPostType entries changes the
 * stored number. Because itemInfo is private in the base, each subclass keeps its own public copy
 * of it.
 */
sealed class SocialCardContent (
    open val text: String?,
    open val id: String,
    val type: Int,
    private val itemInfo: PurchaseItemData?,
    open val actionType: ItemType?,
    override val metadata: CardMetadata
) : CardMetadataProvider {

    /**
     * Photo content, whose type is PHOTO's ordinal. The imagePosition value is stored as given,
     * with no check against the size of images.
     */
    data class ImageCardContent(
        val contentDescription: String?,
        val clickAction: CardAction?,
        val viewClickAction: CardContentClickAction?,
        val itemInfo: PurchaseItemData?,
        override val actionType: ItemType?,
        val images: List<ImageUI>,
        val imagePosition: Int,
        override val id: String,
        override val text: String?,
        override val metadata: CardMetadata,
        val authorId: String
    ) : SocialCardContent(text, id, SocialPostType.PHOTO.ordinal, itemInfo, actionType, metadata)

    /**
     * Video content, whose type is VIDEO's ordinal. The video source is a required string, while
     * the thumbnail may be null.
     */
    data class VideoCardContent(
        val video: String,
        val muted: Boolean,
        val loop: Boolean,
        val thumbnail: ImageUIString?,
        val contentDescription: String?,
        val viewClickAction: CardContentClickAction?,
        val itemInfo: PurchaseItemData?,
        override val actionType: ItemType?,
        override val id: String,
        override val text: String?,
        override val metadata: CardMetadata,
        val tagAction: CardAction?,
        val authorId: String
    ) : SocialCardContent(text, id, SocialPostType.VIDEO.ordinal, itemInfo, actionType, metadata)

}
