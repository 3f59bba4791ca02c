/*
 * Wraps the merchant menu overall-info payload as a StatefulCard, reporting the fixed type tag as
 * title, the card id as subtitle, the optional section id as actionUrl and the payload as state.
 * The getters return constructor values unchanged. Equality and hashing use cardId, sectionId and
 * content, leaving out the type tag because every instance holds the same constant.
 */
package app.merchantmenu.card

import app.card.core.StatefulCard

class MerchantMenuOverallInfoCard(
    private val cardId: String,
    private val sectionId: String?,
    private val content: MerchantMenuOverallInfoCardData,
) : StatefulCard {

    private val cardType: String = "MERCHANT_MENU_OVERALL_INFO"

    override val title: String
        get() = cardType

    override val state: MerchantMenuOverallInfoCardData
        get() = content

    override val subtitle: String
        get() = cardId

    override val actionUrl: String?
        get() = sectionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantMenuOverallInfoCard) return false
        if (cardId != other.cardId) return false
        if (sectionId != other.sectionId) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "MerchantMenuOverallInfoCard(cardId=$cardId, sectionId=$sectionId, content=$content)"
    }
}
