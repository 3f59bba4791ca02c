/*
 * Pairs a BigDecimal fee total with its individual fee values.
 */
package app.cart

import java.math.BigDecimal

data class FeesModel(
    val total: BigDecimal,
    val values: List<FeesValueModel>
)
