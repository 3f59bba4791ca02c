package payment.brcode

data class PixBrCodeResumeModel(
    val initiationMethod: String,
    val transactionAmount: Long?,
    val transactionCurrency: String,
    val referenceLabel: String,
    val merchantCategoryCode: String,
    val merchantName: String,
    val merchantCity: String,
    val postalCode: String?,
    val crc: String,
    val paymentProvider: String,
    val paymentArrangements: List<PaymentArrangement>,
    val proprietaryData: ProprietaryData
) {

    // Merchant reference of the first arrangement of type "IFOOD", or an empty string if there is none.
    fun platformMerchantReference() = paymentArrangements.find { it.type == "IFOOD" }?.merchantReference.orEmpty()

    fun qrCodeReference(): String = proprietaryData.qrCodeReference
}
