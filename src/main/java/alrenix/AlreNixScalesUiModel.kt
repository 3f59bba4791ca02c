/*
 * One scale: a minimum quantity with its price and optional promotional price.
 */
package alrenix

import java.math.BigDecimal

public data class AlreNixScale(
    public val minQuantity: Int,
    public val price: BigDecimal,
    public val promotionalPrice: BigDecimal?
)
