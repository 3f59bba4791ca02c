package brcode.checkout.model

data class CheckoutQrCodeMoneyRequestModel(
    val canInputValue: Boolean,
    val currency: String,
    val moneyRequestId: String,
    val receiverId: String,
    val receiverName: String,
    val receiverType: String,
    val type: String,
    val value: Long
)
