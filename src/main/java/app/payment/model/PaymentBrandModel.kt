/*
 * Holds one payment brand's display data, acceptance and combination flags, optional number and
 * CVV regexes, and optional tokenization and extra data.
 */
package app.payment.model

data class PaymentBrandModel(
    val acceptByMerchant: Boolean,
    val id: String,
    val paymentId: String,
    val name: String,
    val description: String,
    val regex: String?,
    val additionalData: AdditionalDataModel?,
    val liability: String,
    val tokenizationData: TokenizationData2?,
    val requiredCvv: Boolean,
    val cvvRegex: String?,
    val allowedCombination: Boolean
)
