/*
 * One carousel entry: its texts, click action, balance and click analytics payload.
 */
package wallet.accountscarousel

import app.action.CardAction
import app.action2.CardContentClickAction

data class WalletAccountCarouselItem(
    val id: String,
    val title: String,
    val description: String,
    val action: CardAction,
    val contentDescription: String,
    val balance: WalletBalance,
    val cardClickAnalytics: CardContentClickAction
)
