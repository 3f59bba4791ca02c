package app.payment.model

/**
 * One provider's balance; null when the response gives none.
 */
data class QuavoNorBalanceValue(
        val availableBalance: Int?
)
