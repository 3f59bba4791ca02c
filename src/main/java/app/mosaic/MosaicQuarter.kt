/*
 * Groups mosaic items with a running weight.
 */
package app.mosaic

data class MosaicQuarter(
    val contents: MutableList<MosaicItem> = mutableListOf(),
    var totalWeight: Int = 0
)
