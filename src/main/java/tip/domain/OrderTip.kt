/*
 * Domain copy of a stored order tip, with nullable amount and evaluation.
 */
package tip.domain

import java.math.BigDecimal

data class OrderTip(
    val orderUuid: String,
    val showed: Boolean,
    val evaluatedDriver: Boolean,
    val tipValue: BigDecimal?,
    val isPositiveEvaluate: Boolean?
)
