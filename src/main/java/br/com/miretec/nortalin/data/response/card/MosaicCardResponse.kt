/*
 * Holds a mosaic card's id and grid data, labelled with the Mosaic section type name.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.home.mosaic.MosaicCardGridDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class MosaicCardResponse(
    override val id: String,
    val data: MosaicCardGridDataResponse
) : IdentifiedItem {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    private val cardType: String = SectionType.Mosaic.typeName

    override val label: String
        get() = cardType

}
