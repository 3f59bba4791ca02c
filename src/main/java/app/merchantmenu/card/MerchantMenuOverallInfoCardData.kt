/*
 * Holds the merchant menu overall-info payload: an action, a MerchantTopModel header, an optional
 * image URL and a content description. imageUrl is private, so callers cannot read it, yet it
 * still takes part in equals, hashCode and toString.
 */
package app.merchantmenu.card

import app.action.CardAction
import app.card.core.CardData
import merchantmodel.MerchantTopModel
import app.payment2.ImageUrl

class MerchantMenuOverallInfoCardData(
    val action: CardAction,
    val header: MerchantTopModel,
    private val imageUrl: ImageUrl?,
    val contentDescription: String,
) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantMenuOverallInfoCardData) return false
        if (action != other.action) return false
        if (header != other.header) return false
        if (imageUrl != other.imageUrl) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + header.hashCode()
        // A null imageUrl contributes 0 to the hash, while equals still treats a null URL and a
        // non-null URL as different.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + contentDescription.hashCode()
        return result
    }

    override fun toString(): String {
        return "MerchantMenuOverallInfoCardData(action=$action, header=$header, imageUrl=$imageUrl, contentDescription=$contentDescription)"
    }

}
