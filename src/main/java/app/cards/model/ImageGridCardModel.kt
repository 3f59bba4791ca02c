/*
 * Wraps a list of image grid content models with no contentDescription of its own, reporting the
 * ImageGrid type name as label and the list size as position2.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.ImageGridCardContentModel

/**
 * @param content - contains a list of ImageGridCardContentModel models
 */
data class ImageGridCardModel(
    override val id: String,
    val content: List<ImageGridCardContentModel>,
) : ItemSummary {

    private val cardType = CardType.ImageGrid.typeName
    private val itemCount: Int = content.size

    override val label: String
        get() = cardType

    override val position2: Int
        get() = itemCount
}
