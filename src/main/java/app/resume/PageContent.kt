package app.resume

import app.voucher4.VoucherUiModel

/**
 * What the payment resume screen shows once a resume is rendered: the formatted amount, the
 * merchant, the payment description, the voucher type's label and the wallets to pick from.
 */
data class PageContent(
    val amount: String,
    val merchantName: String,
    val description: String,
    val paymentType: String,
    val walletList: List<VoucherUiModel>
)
