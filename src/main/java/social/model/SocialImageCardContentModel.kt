package social.model

import app.action.CardAction
import app.catalog.type.ItemType
import app.payment2.ImageUrl

/**
 *  @property text a string shown with the image
 *  @property imageUrl the image url of the image origin
 *  @property contentDescription the accessibility content description of the item
 *  @property action the action of the item, if any
 *  @property itemInfo the purchase item linked to the image, if any
 */
data class SocialImageCardContentModel(
    val id: String,
    val text: String?,
    val contentDescription: String?,
    val imageUrl: ImageUrl,
    val action: CardAction?,
    val itemInfo: PurchaseItemModel?,
    val actionType: ItemType?
)
