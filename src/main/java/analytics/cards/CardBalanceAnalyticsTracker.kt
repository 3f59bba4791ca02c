/*
 * Turns a card balance switch interaction into a WalletClickBalanceSwitchEvent and sends it
 * through the injected AnalyticsTracker.
 */
package analytics.cards

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.wallet.analytics.WalletClickBalanceSwitchEvent

class CardBalanceAnalyticsTracker(private val analytics: AnalyticsTracker) : CardBalanceTracker {

    override fun trackCardBalance(
        isEnabled: Boolean,
        isOn: Boolean,
        availableBalance: Number,
        context: String,
        cardType: String
    ) {
        // The boolean isOn becomes the string state "on" or "off", the other arguments pass
        // through unchanged, and the event goes only to ProviderType.FASTER.
        analytics.sendEvent(
            event = WalletClickBalanceSwitchEvent(
                isEnabled = isEnabled,
                state = if (isOn) "on" else "off",
                availableBalance = availableBalance,
                context = context,
                cardType = cardType
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
