/*
 * Holds what one merchant tile shows and does when tapped. Equality, hash and text form are built
 * from all seven fields, and MerchantTileCarouselCard relies on this equality to find the tile to
 * replace.
 */
package merchant.tile.carousel

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

class MerchantTileCardData(
    val id: String,
    val cardClickAction: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val name: String,
    val logoUrl: ImageUrl?,
    val deliveryMethodText: String?,
    val contentDescription: String?
) : CardData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantTileCardData) return false

        if (id != other.id) return false
        // The click action and analytics compare through their own equals. If those types compare
        // by identity, tiles built with separate but alike actions stay unequal, and a carousel
        // update will not match them.
        if (cardClickAction != other.cardClickAction) return false
        if (cardClickAnalytics != other.cardClickAnalytics) return false
        if (name != other.name) return false
        if (logoUrl != other.logoUrl) return false
        if (deliveryMethodText != other.deliveryMethodText) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardClickAction.hashCode()
        result = 31 * result + cardClickAnalytics.hashCode()
        result = 31 * result + name.hashCode()
        // A null logo, delivery text or description adds 0 at its step, while the four non-null
        // fields always hash directly.
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (deliveryMethodText?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return (
            "MerchantTileCardData(id=$id, cardClickAction=$cardClickAction, " +
                "cardClickAnalytics=$cardClickAnalytics, name=$name, logoUrl=$logoUrl, " +
                "deliveryMethodText=$deliveryMethodText, " +
                "contentDescription=$contentDescription)"
            )
    }
}
