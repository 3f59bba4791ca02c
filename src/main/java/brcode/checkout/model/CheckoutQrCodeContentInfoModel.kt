package brcode.checkout.model

data class CheckoutQrCodeContentInfoModel(
    val moneyRequest: CheckoutQrCodeMoneyRequestModel,
    val summary: CheckoutQrCodeSummaryModel?,
    val content: CheckoutQrCodeContentModel?
)
