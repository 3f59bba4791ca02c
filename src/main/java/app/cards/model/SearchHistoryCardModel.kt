/*
 * Describes a search history card whose state is not taken through a constructor. The card id,
 * type name and terms are lateinit, and every public field has a private setter. id, label and
 * position2 read private backing fields, and equals, hashCode and toString cover id, description,
 * header and terms.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel

class SearchHistoryCardModel : ItemSummary {
    /**
     * Calling id, equals, hashCode or toString before this and terms are assigned throws
     * UninitializedPropertyAccessException; label does the same for cardType.
     */
    private lateinit var cardId: String
    override var contentDescription: String? = null
        private set
    var header: CardHeaderModel? = null
        private set
    lateinit var terms: List<String>
        private set
    private lateinit var cardType: String
    /**
     * position2 reads this field, which starts at 0.
     */
    private var contentSize = 0

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryCardModel) return false

        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (terms != other.terms) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + terms.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchHistoryCardModel(id=${id}, contentDescription=$contentDescription, header=$header, terms=$terms)"
    }
}
