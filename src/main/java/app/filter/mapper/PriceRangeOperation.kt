/*
 * A price-range card item that keeps its bounds and title so applySelection can rebuild it. The
 * rebuilt item takes the selection's totalPrice, converted through Double into BigDecimal, and a
 * null totalPrice gives no selected maximum.
 */
package app.filter.mapper

import app.filter.SelectedFilters
import java.math.BigDecimal

class PriceRangeOperation(
    selectedMax: BigDecimal?,
    private val minValue: BigDecimal,
    private val maxValue: BigDecimal,
    private val title: String
) : app.filter3.FilterItem.TotalPriceFilterItem(
    totalPriceFilter(minValue, maxValue, title),
    selectedMax?.toDouble(),
),
    SelectableOperation {


    override fun applySelection(selectedFilters: SelectedFilters): app.filter3.FilterItem {
        return PriceRangeOperation(
            selectedFilters.totalPrice?.toDouble()?.let { BigDecimal(it) },
            minValue,
            maxValue,
            title
        )
    }
}
