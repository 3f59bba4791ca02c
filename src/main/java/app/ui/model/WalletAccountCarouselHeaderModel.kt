/*
 * Header for the wallet account carousel: a required title and an optional balance.
 */
package app.ui.model

data class WalletAccountCarouselHeaderModel(
  val title: String,
  val balance: WalletBalanceDataModel?,
)
