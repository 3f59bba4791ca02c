/*
 * Holds a search bar card as an IdentifiedItem made of an id and its data. Its label is the
 * section type name, and equals and hashCode use id and data.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.SearchBarCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
class SearchBarCardResponse(
    override val id: String,
    val data: SearchBarCardDataResponse
) : IdentifiedItem {

    /**
     * Not part of the constructor, so the matching adapter ignores it.
     */
    private val type = SectionType.SearchBar.typeName

    override val label: String
        get() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBarCardResponse) return false
        return id == other.id && data == other.data
    }

    /**
     * Consistent with equals because it uses the same two fields.
     */
    override fun hashCode() = id.hashCode() * 31 + data.hashCode()

    override fun toString() = "SearchBarCardResponse(id=$id, data=$data)"
}
