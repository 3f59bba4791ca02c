/*
 * Price range model holding the full bounds and optional chosen bounds, tagged with the
 * total-price filter type.
 */
package app.filter5

import app.filter.type.FilterType
import java.math.BigDecimal

data class TotalPriceFilterOperationModel(
    val minPrice: BigDecimal,
    val maxPrice: BigDecimal,
    val selectedMin: BigDecimal?,
    val selectedMax: BigDecimal?,
) : OperationModel() {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    val filterType: String = FilterType.TotalPriceRangeFilter.type
}
