/*
 * Holds the quarters of a mosaic card and a maximum grid size.
 */
package app.mosaic

import app.card.core.CardData

data class MosaicCardData(
    val quarters: List<MosaicQuarter>,
    val maxGridSize: Int
) : CardData
