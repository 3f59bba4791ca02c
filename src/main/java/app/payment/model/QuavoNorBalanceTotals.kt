package app.payment.model

/**
 * The wallet's overall balance; null when the response has no totals.
 */
data class QuavoNorBalanceTotals(
        val availableBalance: Int?
)
