package wallet.balance

import app.card.core.CardData
import wallet.accountscarousel.WalletBalance

/**
 * The wallet balance line of the payment home: its title, the balance and a content description.
 */
data class WalletBalanceDescriptorCardData(
    val contentDescription: String?,
    val title: String,
    val balance: WalletBalance
) : CardData
