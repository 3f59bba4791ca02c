package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.ImageFolderGridCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the generated adapter neither reads nor writes
 * it; it is also the item's label.
 */
@JsonClass(generateAdapter = true)
data class ImageFolderGridCardResponse(
    override val id: String,
    val data: ImageFolderGridCardDataResponse
) : IdentifiedItem {
    /**
     * Every instance carries the same fixed section type name.
     */
    val cardType: String = SectionType.ImageFolderGrid.typeName

    override val label: String
        get() = cardType
}
