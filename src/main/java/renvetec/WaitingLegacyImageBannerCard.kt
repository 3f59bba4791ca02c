/*
 * Wraps banner content as a stateful card whose title, subtitle and action URL reuse the fixed
 * banner type, the card id and the section id.
 */
package renvetec

import app.card.core.StatefulCard

class WaitingLegacyImageBannerCard(
    val cardId: String,
    val sectionId: String?,
    private val content: WaitingLegacyImageBannerCardData
) : StatefulCard {

    val bannerType = "WAITING-IMAGE-BANNER"
    override val title: String get() = bannerType
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId

    override val state: WaitingLegacyImageBannerCardData
        get() = content

    /**
     * Cards are equal when their card id, section id and state match; bannerType is the same for
     * every card, so it is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitingLegacyImageBannerCard) return false
        if (cardId != other.cardId) return false
        if (sectionId != other.sectionId) return false
        if (state != other.state) return false
        return true
    }

    /**
     * Hashes the same three fields with a 31 multiplier, so equal cards hash alike; a null section
     * id counts as 0.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString() =
        "WaitingLegacyImageBannerCard(cardId=$cardId, sectionId=$sectionId, content=$state)"
}
