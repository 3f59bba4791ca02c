/*
 * One entry of the trending carousel: an id, its click action, optional texts and price, logo and
 * content images, an analytics payload and a private trendingPosition that defaults to 0.
 * Equality, hashing and toString all cover every one of the ten fields, so items are compared by
 * their full content plus their position.
 */
package home.trendingcarousel

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl
import app.ui.title.CarouselItem

class TrendingEvdaDorItem(
    override val id: String,
    val action: CardAction,
    val contentDescription: String?,
    val title: String?,
    val description: String?,
    val price: String?,
    val logoImageUrl: ImageUrl,
    val contentImageUrl: ImageUrl,
    val cardClickAnalytics: CardContentClickAction,
    private var trendingPosition: Int = 0
) : CarouselItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrendingEvdaDorItem) return false

        if (id != other.id) return false
        if (action != other.action) return false
        if (contentDescription != other.contentDescription) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (price != other.price) return false
        if (logoImageUrl != other.logoImageUrl) return false
        if (contentImageUrl != other.contentImageUrl) return false
        if (cardClickAnalytics != other.cardClickAnalytics) return false
        // Position takes part in equality, so two items with identical content at positions 0 and
        // 1 are unequal.
        if (trendingPosition != other.trendingPosition) return false

        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + next, with null texts adding
     * 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + logoImageUrl.hashCode()
        result = 31 * result + contentImageUrl.hashCode()
        result = 31 * result + cardClickAnalytics.hashCode()
        // Position is added as is, so items differing only there, say 0 and 1, get hashes that
        // differ by 1 (with Int wraparound).
        result = 31 * result + trendingPosition
        return result
    }

    override fun toString(): String {
        return "TrendingEvdaDorItem(id=$id, action=$action, contentDescription=$contentDescription, title=$title, description=$description, price=$price, logoImageUrl=$logoImageUrl, contentImageUrl=$contentImageUrl, cardClickAnalytics=$cardClickAnalytics, trendingPosition=$trendingPosition)"
    }
}
