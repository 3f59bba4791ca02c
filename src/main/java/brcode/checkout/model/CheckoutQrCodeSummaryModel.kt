package brcode.checkout.model

data class CheckoutQrCodeSummaryModel(
    val currency: String,
    val totalValue: Long,
    val walletValue: Long
)
