/*
 * Holds whether change applies and an optional BigDecimal amount for it.
 */
package app.payment5

import java.math.BigDecimal

data class ChangePaymentSourceModel(
    val changeFor: BigDecimal?,
    val hasChange: Boolean
)
