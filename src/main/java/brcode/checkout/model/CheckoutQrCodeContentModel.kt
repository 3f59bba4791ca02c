package brcode.checkout.model

data class CheckoutQrCodeContentModel(
    val balance: Long,
    val canBeUsed: Boolean,
    val currency: String,
    val showWidget: Boolean
)
