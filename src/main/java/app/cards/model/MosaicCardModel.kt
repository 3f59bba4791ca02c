package app.cards.model

import app.base.ItemSummary
import app.mosaic2.MosaicItemModel

/**
 * Mosaic Card
 *
 * @property id Identifier.
 * @property label Type label.
 * @property position2 Number of mosaic items.
 * @property items List of mosaic items.
 */
data class MosaicCardModel(
    override val id: String,
    override val contentDescription: String? = null,
    val items: List<MosaicItemModel>,
) : ItemSummary {
    /**
     * The label is the mosaic card type name; the content description is optional and defaults to
     * null.
     */
    private val type = CardType.Mosaic.typeName
    /**
     * The count is fixed when the model is built and matches the documented number of mosaic
     * items.
     */
    private val itemCount = items.size
    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount
}
