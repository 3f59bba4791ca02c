/*
 * Wraps an image grid payload as a StatefulCard: the fixed type tag serves as title, the card id
 * as subtitle, the optional section id as actionUrl and the payload as state. Equality and hashing
 * combine cardId, sectionId and content, so separate instances holding equal values compare equal.
 */
package app.imagegrid

import app.card.core.StatefulCard

class ImageGridCard constructor(
        private val cardId: String,
        private val sectionId: String?,
        private val content : ImageGridDataCard,
) : StatefulCard {
    private val cardType: String = "IMAGE_GRID"

    override val title: String get() = cardType
    override val state: ImageGridDataCard get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageGridCard) return false
        if (cardId != other.cardId) return false
        if (sectionId != other.sectionId) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        // A null sectionId contributes 0 to the hash.
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageGridCard(cardId=$cardId, sectionId=$sectionId, content=$content)"
    }
}
