/*
 * Holds a search history card as an IdentifiedItem that carries only an id. Its label is the
 * section type name, and equality, hashing and text all depend on that id.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
class SearchHistoryCardResponse(
    override val id: String
) : IdentifiedItem {
    /**
     * Not a constructor parameter, so JSON handling touches only id.
     */
    private val type = SectionType.SearchHistory.typeName

    override val label: String
        get() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryCardResponse) return false
        return id == other.id
    }

    /**
     * The hash is just the id's hash, so it matches equals, which compares only id.
     */
    override fun hashCode() = id.hashCode()

    override fun toString() = "SearchHistoryCardResponse(id=$id)"
}
