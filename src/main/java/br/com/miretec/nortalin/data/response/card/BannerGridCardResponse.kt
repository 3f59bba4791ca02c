/*
 * Holds an item id and its banner grid data; the label returns a fixed section type name.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.BannerGridCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class BannerGridCardResponse(
    override val id: String,
    val data: BannerGridCardDataResponse
) : IdentifiedItem {

    /**
     * Outside the constructor, so data-class equals and copy ignore it.
     */
    private val type = SectionType.BannerGrid.typeName

    override val label: String
        get() = type
}
