/*
 * Adapts TrendingEvdaDorCardData to StatefulCard, mapping the fixed type to title, the card id to
 * subtitle, the optional section id to actionUrl and the data to state. Equality covers subtitle,
 * actionUrl and state but not the title, which every instance shares.
 */
package home.trendingcarousel

import app.card.core.StatefulCard

class TrendingEvdaDorCard(
    private val cardId: String,
    private val sectionId: String?,
    private val content: TrendingEvdaDorCardData
) : StatefulCard {
    override val title: String = TYPE
    override val subtitle: String = cardId
    override val actionUrl: String? = sectionId
    override val state = content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrendingEvdaDorCard) return false

        if (subtitle != other.subtitle) return false
        if (actionUrl != other.actionUrl) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Mixes the same three fields that equals checks, so equal cards always get equal hashes, and
     * a null actionUrl adds 0.
     */
    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String =
        "TrendingEvdaDorCard(cardId=$subtitle, sectionId=$actionUrl, content=$state)"


    private companion object {
        const val TYPE = "TRENDING_MERCHANT_CAROUSEL"
    }
}
