/*
 * Models a placeholder loading card whose state wraps its id. The id is shown as the subtitle, and
 * the optional section id is passed as the action url.
 */
package screen.loading

import app.card.core.StatefulCard
import java.util.UUID

class ScreenLoadingCard(
    val cardId: String = UUID.randomUUID().toString(),
    val sectionId: String? = null
) : StatefulCard {

    override val title = SCREEN_LOADING_TYPE

    /**
     * The data object is created once per card, so state returns the same object every time.
     */
    private val cardData = ScreenLoadingCardData(cardId)

    override val state: ScreenLoadingCardData get() = cardData

    override val subtitle: String get() = cardId

    override val actionUrl: String? get() = sectionId

    /**
     * Equality uses only cardId and sectionId. Two cards built without an explicit id differ,
     * because each one draws a fresh random UUID.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLoadingCard) return false

        if (cardId != other.cardId) return false
        if (sectionId != other.sectionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScreenLoadingCard(cardId=$cardId, sectionId=$sectionId)"
    }

    companion object {
        const val SCREEN_LOADING_TYPE = "SCREEN_LOADING"
    }
}
