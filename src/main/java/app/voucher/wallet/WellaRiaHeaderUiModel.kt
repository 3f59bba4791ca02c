/*
 * UI header with a title, an optional input field and a mutable, nullable card action.
 */
package app.voucher.wallet

import app.action.CardAction

data class WellaRiaHeaderUiModel(
    val title: String,
    var action: CardAction?,
    val manualInputField: VoucherInputCardItemUiModel?
)
