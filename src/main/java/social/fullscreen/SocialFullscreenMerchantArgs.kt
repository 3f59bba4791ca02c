/*
 * Holds the merchant side of a fullscreen image request: id, name, ordered image list, an image
 * position and an optional action, with value equality over all five.
 */
package social.fullscreen

import app.action.CardAction
import app.payment2.ImageUrl

class SocialFullscreenMerchantArgs(
    val merchantId: String,
    val merchantName: String,
    val images: List<ImageUrl>,
    val imagePosition: Int,
    val merchantAction: CardAction?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialFullscreenMerchantArgs) return false

        if (merchantId != other.merchantId) return false
        if (merchantName != other.merchantName) return false
        if (images != other.images) return false
        if (imagePosition != other.imagePosition) return false
        if (merchantAction != other.merchantAction) return false

        return true
    }

    /**
     * imagePosition is already an Int, so it is added as it is. The images hash depends on order,
     * so reordering the same images changes the result.
     */
    override fun hashCode(): Int {
        var result = merchantId.hashCode()
        result = 31 * result + merchantName.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + imagePosition
        result = 31 * result + (merchantAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SocialFullscreenMerchantArgs(merchantId=$merchantId, merchantName=$merchantName, images=$images, imagePosition=$imagePosition, merchantAction=$merchantAction)"
}
