/*
 * Single banner card with a title, an optional subtitle and image, and an action. It implements
 * both ItemSummary and ScoredCard, so it carries two separate positions. position is the nullable
 * string passed in for ScoredCard. position2 is the ItemSummary count, which is always 1 here.
 */
package app.cards.model

import app.action.CardAction
import app.base.ItemSummary
import app.payment2.ImageUrl

class WaitingLegacyInfoBannerCardModel(
    override val id: String,
    override val score: Int,
    override val contentDescription: String?,
    val action: CardAction,
    override val position: String?,
    val title: String,
    val subtitle: String?,
    val imageUrl: ImageUrl?
) : ItemSummary, ScoredCard {

    override val label: String
        get() = type
    /**
     * This is unrelated to position. It never reads the constructor value and always yields the
     * constant count.
     */
    override val position2: Int
        get() = count

    private val type = SectionType.WaitingLegacyInfoBanner.typeName

    private val count = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitingLegacyInfoBannerCardModel) return false

        // Every constructor field takes part, so two banners with the same content but a different
        // score or position are not equal.
        return id == other.id &&
                score == other.score &&
                contentDescription == other.contentDescription &&
                action == other.action &&
                position == other.position &&
                title == other.title &&
                subtitle == other.subtitle &&
                imageUrl == other.imageUrl
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // score is an Int, so it is added directly rather than through hashCode.
        result = 31 * result + score
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WaitingLegacyInfoBannerCardModel(id=$id, score=$score, contentDescription=$contentDescription, action=$action, position=$position, title=$title, subtitle=$subtitle, imageUrl=$imageUrl)"
    }
}
