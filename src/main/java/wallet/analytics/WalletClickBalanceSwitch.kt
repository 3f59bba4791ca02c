/*
 * Analytics event for a wallet balance switch click, carrying its enabled flag, state, available
 * balance, context and card type under a fixed ID and schema version.
 */
package wallet.analytics

import app.analytics.events6.AnalyticsEvent

data class WalletClickBalanceSwitch(
    val isEnabled: Boolean,
    val state: String,
    val availableBalance: Number,
    val context: String,
    val cardType: String,
) : AnalyticsEvent {

    override val id: String = "wallet_click_balance_switch"

    override val version: Int = 3

    /**
     * A new map is built on each read, with keys that match the property names.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "isEnabled" to isEnabled,
            "state" to state,
            "availableBalance" to availableBalance,
            "context" to context,
            "cardType" to cardType,
        )
}
