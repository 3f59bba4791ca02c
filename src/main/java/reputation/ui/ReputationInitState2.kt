package reputation.ui

/**
 * The reputation details screen's actions: Init opens it for a merchant, Hidden reloads after an
 * error, Unavailable asks for the merchant's reviews.
 */
sealed class ReputationInitState2 {
    data class Init(val merchantId: String, val merchantName: String?) : ReputationInitState2()
    object Hidden : ReputationInitState2()
    object Unavailable : ReputationInitState2()
}
