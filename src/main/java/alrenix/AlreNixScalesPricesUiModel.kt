/*
 * Pairs a default price and optional promotional price with quantity scales.
 */
package alrenix

import java.math.BigDecimal

public data class AlreNixScalesPrices(
    public val defaultPrice: BigDecimal,
    public val defaultPromotionalPrice: BigDecimal?,
    public val scales: List<AlreNixScale>
)
