/*
 * Wraps a CardItem with its card id, optional section and parent ids and metadata, and exposes
 * them through the card interfaces under other names: the fixed type string as title, the card id
 * as subtitle, the section id as actionUrl and the parent id as id. Value equality covers all five
 * constructor values.
 */
package app.card2

import app.card.base.Identifiable
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

class PricedItemCard(
    private val cardId: String,
    private val content: CardItem,
    private val sectionId: String?,
    private val parentId: String?,
    override val metadata: CardMetadata
) : StatefulCard, Identifiable, CardMetadataProvider {

    /**
     * Same for every instance, so title never tells two cards apart.
     */
    private val type: String = "priced-item"

    override val title: String get() = type
    override val state: CardItem get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId
    fun getContent(): CardItem = content

    fun getCardId(): String = cardId
    fun getParentId(): String? = parentId
    fun getSectionId(): String? = sectionId
    override val isDismissible: Boolean get() = super<StatefulCard>.isDismissible

    /**
     * Compares the same five values that hashCode mixes, so cards that are equal here also hash
     * alike; the constant type is left out because it never differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PricedItemCard) return false

        if (this.getCardId() != other.getCardId()) {
            return false
        }

        if (this.getContent() != other.getContent()) {
            return false
        }

        if (this.getSectionId() != other.getSectionId()) {
            return false
        }

        if (this.getParentId() != other.getParentId()) {
            return false
        }

        if (this.metadata != other.metadata) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = getCardId().hashCode()
        result = 31 * result + getContent().hashCode()
        // A null section or parent id adds 0 before the next multiply by 31.
        result = 31 * result + (getSectionId()?.hashCode() ?: 0)
        result = 31 * result + (getParentId()?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "PricedItemCard(cardId=$cardId, content=$content, sectionId=$sectionId, parentId=$parentId, metadata=$metadata)"
    }
}
