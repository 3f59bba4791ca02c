/*
 * Holds one available balance figure as a whole-number Long value.
 */
package app.payment

data class BalanceTotalModel(val availableBalance: Long)
