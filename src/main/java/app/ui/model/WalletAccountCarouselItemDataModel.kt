package app.ui.model

import app.action.CardAction

/**
 * One wallet account of the carousel; only items whose action could be mapped are built.
 */
data class WalletAccountCarouselItemDataModel(
    val id: String,
    val title: String?,
    val description: String?,
    val balance: WalletBalanceDataModel?,
    val contentDescription: String?,
    val action: CardAction
)
