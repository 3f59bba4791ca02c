/*
 * Payment data whose two fields both default to null, so either may be omitted.
 */
package app.cart

data class PaymentModel(
    val gamifiedCashback: GamifiedCashbackModel? = null,
    val contextTags: String? = null
) {
    data class GamifiedCashbackModel(
        val remainingValue: Double,
        val cashbackValue: Double,
        val nextGoalValue: Double,
        val reachedCashbackPercent: Double,
        val nextGoalPercent: Int,
        val progress: Int,
        val reachedCashbackRange: ReachedCashbackRange,
        val ignoreCurrencyDecimals: Boolean,
        val isVisible: Boolean,
    ) {
        /**
         * Ranges a reached cashback can fall into; the model stores exactly one of these four
         * values.
         */
        enum class ReachedCashbackRange {
            NONE,
            REACHED,
            REACHED_LAST_RANGE,
            MAX_CASHBACK
        }
    }
}
