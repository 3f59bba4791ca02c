/*
 * Empty-state placeholder card. It reports the fixed title "empty", its cardId as subtitle,
 * sectionId as actionUrl, and an EmptyStateCardData as state. Equality and hashing are
 * hand-written over cardId, sectionId and metadata.
 */
package app.emptystate

import app.card.core.CardData
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

internal class EmptyStateCard(
    private val cardId: String,
    private val sectionId: String?,
    override val metadata: CardMetadata
) : StatefulCard, CardMetadataProvider {

    private val emptyValue = "empty"

    /**
     * Created once per card. EmptyStateCardData compares only the id, so two cards with the same
     * cardId have equal state.
     */
    private val cardData = EmptyStateCardData(cardId)

    override val title: String
        get() = emptyValue

    override val state: CardData
        get() = cardData

    override val subtitle: String
        get() = cardId

    override val actionUrl: String?
        get() = sectionId

    /**
     * Two cards are equal only when cardId, sectionId and metadata all match. emptyValue and
     * cardData are derived, so they are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyStateCard) return false

        if (cardId != other.cardId) return false
        if (sectionId != other.sectionId) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Folds the same three fields as equals with multiplier 31, so equal cards hash alike. A null
     * sectionId contributes 0.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmptyStateCard(cardId=$cardId, sectionId=$sectionId, metadata=$metadata)"
    }
}
