/*
 * Carries rawBrCode, merchant details, amount, a QuavoNorModel and payer fields; only
 * payerDocument is mutable, and it starts as null.
 */
package app.payment

data class QuavoNorPaymentResumeModel(
    val rawBrCode: String,
    val merchantId: String,
    val merchantName: String,
    val merchantCategory: String?,
    val merchantCity: String?,
    val acceptedCards: String,
    val transactionAmount: Long,

    val quavoNorModel: QuavoNorModel,

    val payerId: String,
    val payerName: String,

    var payerDocument: String? = null
)
