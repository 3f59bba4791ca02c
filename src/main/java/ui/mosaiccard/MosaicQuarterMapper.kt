/*
 * Groups mosaic items into quarters by their running weights. It starts with one empty pair. For
 * each item, the weight rules choose the pair's first quarter, its second quarter, or a new pair.
 * After the last item, an empty second quarter is removed, so the list can end with a single
 * quarter.
 */
package ui.mosaiccard

import app.mosaic.MosaicItem
import app.mosaic.MosaicQuarter

class MosaicQuarterMapper {

    // Quarters are kept in pairs; each item goes into the current pair, or a new pair once both are full
    fun buildQuarterList(from: List<MosaicItem>): List<MosaicQuarter> {
        val quarterList = mutableListOf<MosaicQuarter>()
        MosaicQuarterHelper.insertQuartersAt(quarterList, index = 0)

        var quarterIndex = 0

        // If the input is empty the loop never runs, and the two initial empty quarters are
        // returned.
        from.forEachIndexed { index, item ->
            when {
                // The first quarter takes items while its weight is under 2. It also takes items
                // while under 4 once the second quarter has reached 2. For example, weights 2, 2,
                // 4 give (2,0), then (2,2) through the next branch, then (6,2).
                shouldPairWithNext(quarterList, quarterIndex) -> {
                    MosaicQuarterHelper.addItemToQuarter(quarterList[quarterIndex], item)
                }

                // The second quarter takes the item when the first is at least 2 and the second is
                // under 2, or when the first is at least 4 and the second is under 4.
                shouldSwapWithNext(quarterList, quarterIndex) -> {
                    MosaicQuarterHelper.addItemToQuarter(quarterList[quarterIndex + 1], item)
                }

                // Both quarters are at weight 4 or more, so a new pair goes two places on and the item
                // goes into its first quarter.
                isDoubleFullQuarter(quarterList, quarterIndex) -> {
                    quarterIndex += 2
                    // The current pair is always last in the list, so this index equals the list
                    // size and the new pair is appended.
                    MosaicQuarterHelper.insertQuartersAt(quarterList, index = quarterIndex)
                    MosaicQuarterHelper.addItemToQuarter(quarterList[quarterIndex], item)
                }
            }

            // This check passes only once, after the last item, and only when that item left the
            // second quarter empty. For example, a single item produces a list of one quarter.
            if (isLastItemWithEmptyNext(index, from, quarterList, quarterIndex)) {
                removeNextQuarter(quarterList, quarterIndex)
            }
        }

        return quarterList
    }

    private fun removeNextQuarter(
        quarterList: MutableList<MosaicQuarter>,
        quarterIndex: Int
    ) {
        quarterList.removeAt(quarterIndex + 1)
    }

    private fun isDoubleFullQuarter(
        quarterList: List<MosaicQuarter>,
        quarterIndex: Int
    ) = quarterList[quarterIndex].totalWeight >= 4 && quarterList[quarterIndex + 1].totalWeight >= 4

    private fun isLastItemWithEmptyNext(
        index: Int,
        from: List<MosaicItem>,
        quarterList: MutableList<MosaicQuarter>,
        quarterIndex: Int
    ) = index == from.size - 1 && quarterList[quarterIndex + 1].contents.isEmpty()

    private fun shouldPairWithNext(
        quarterList: List<MosaicQuarter>,
        quarterIndex: Int
    ) = quarterList[quarterIndex].totalWeight < 2 || (
        quarterList[quarterIndex].totalWeight < 4 &&
            quarterList[quarterIndex + 1].totalWeight >= 2)

    private fun shouldSwapWithNext(
        quarterList: List<MosaicQuarter>,
        quarterIndex: Int
    ) = (
        quarterList[quarterIndex].totalWeight >= 2 &&
            quarterList[quarterIndex + 1].totalWeight < 2) ||
        (quarterList[quarterIndex].totalWeight >= 4 && quarterList[quarterIndex + 1].totalWeight < 4)

    companion object
}
