package social.model

import app.action.CardAction
import app.catalog.type.ItemType
import discovery.social.post.SocialPostType
import app.payment2.ImageUrl

/**
 * The basic model for image or video content of a social post
 * @property type the ordinal of the post type
 */
sealed class SocialPostCardContentModel(private val type: Int, open val id: String) {

    /**
     * The model for image
     * @property text a string shown with the image
     * @property imageUrl the image url of the image origin
     * @property contentDescription the accessibility content description of the item
     * @property action the action of the item, if any
     * @property itemInfo the purchase item linked to the image, if any
     */
    data class SocialPostCardContentImageModel(
        override val id: String,
        val text: String?,
        val contentDescription: String?,
        val contentType: String,
        val imageUrl: ImageUrl?,
        val action: CardAction?,
        val itemInfo: PurchaseItemModel?,
        val actionType: ItemType?
    ) : SocialPostCardContentModel(SocialPostType.PHOTO.ordinal, id)

    /**
     * The model for video
     * @property text a string shown with the video
     * @property contentDescription the accessibility content description of the item
     * @property videoUrl the video url of the post
     * @property isMuted a boolean to manage mute state on the video item
     * @property inLoop a boolean to make the video to play in loop
     * @property thumbnail a string url for video thumbnail preview
     * @property action the action of the item, if any
     * @property itemInfo the purchase item linked to the video, if any
     */
    data class SocialPostCardContentVideoModel(
        override val id: String,
        val text: String?,
        val contentDescription: String?,
        val contentType: String,
        val videoUrl: String,
        val isMuted: Boolean,
        val inLoop: Boolean,
        val thumbnail: String?,
        val itemInfo: PurchaseItemModel?,
        val actionType: ItemType?,
        val action: CardAction?
    ) : SocialPostCardContentModel(SocialPostType.VIDEO.ordinal, id)
}
