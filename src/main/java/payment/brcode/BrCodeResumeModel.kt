/*
 * Holds the fields read from one BR Code, together with its raw text. The category code, city and
 * postal code may be null.
 */
package payment.brcode

data class BrCodeResumeModel(
    val rawBrCode: String,
    val provider: String,
    val paymentMethods: List<String>,
    val transactionAmount: Long,
    val merchantId: String,
    val merchantCategoryCode: String?,
    val merchantName: String,
    val merchantCity: String?,
    val postalCode: String?
)
