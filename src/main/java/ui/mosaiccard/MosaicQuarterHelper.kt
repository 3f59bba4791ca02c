/*
 * Mutates the quarter list for MosaicQuarterMapper. Inserting always adds a pair of two empty
 * quarters at the given index and shifts later quarters right. Adding an item stores a copy of it
 * and adds its size weight to the quarter's running totalWeight.
 */
package ui.mosaiccard

import app.mosaic.MosaicItem
import app.mosaic.MosaicQuarter

object MosaicQuarterHelper {
    private fun insertEmptyQuarters(quarterList: MutableList<MosaicQuarter>, index: Int) {
        quarterList.add(index, MosaicQuarter())
        quarterList.add(index + 1, MosaicQuarter())
    }

    private fun appendItem(quarter: MosaicQuarter, item: MosaicItem) {
        quarter.contents.add(item.copy())
        quarter.totalWeight += item.size.weight
    }

    fun insertQuartersAt(quarterList: MutableList<MosaicQuarter>, index: Int) {
        insertEmptyQuarters(quarterList, index)
    }

    fun addItemToQuarter(quarter: MosaicQuarter, item: MosaicItem) {
        appendItem(quarter, item)
    }
}
