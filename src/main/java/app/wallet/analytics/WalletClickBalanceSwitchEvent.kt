/*
 * Logs a tap on the wallet balance switch as "wallet_click_balance_switch" at version 3, recording
 * the toggle flag, state, available balance, context and card type.
 */
package app.wallet.analytics

class WalletClickBalanceSwitchEvent(
    private val isEnabled: Boolean,
    private val state: String,
    private val availableBalance: Number,
    private val context: String,
    private val cardType: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_click_balance_switch"

    /**
     * Every value is non-null; availableBalance passes through as whatever Number subtype the
     * caller supplies.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "isEnabled" to this.isEnabled,
            "state" to this.state,
            "availableBalance" to this.availableBalance,
            "context" to this.context,
            "cardType" to this.cardType
        )

    override val version: Int
        get() = 3
}
