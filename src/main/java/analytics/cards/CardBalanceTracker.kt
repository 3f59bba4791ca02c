/*
 * Contract for reporting card balance switch interactions, implemented by
 * CardBalanceAnalyticsTracker.
 */
package analytics.cards

interface CardBalanceTracker {
    fun trackCardBalance(
        isEnabled: Boolean,
        isOn: Boolean,
        availableBalance: Number,
        context: String,
        cardType: String
    )
}
