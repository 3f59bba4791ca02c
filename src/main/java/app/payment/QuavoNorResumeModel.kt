/*
 * Groups provider, payment methods, amount and merchant data; category code, city and postal code
 * are nullable.
 */
package app.payment

data class QuavoNorResumeModel (
    val provider: String,
    val paymentMethods: List<String>,
    val transactionAmount: Long,
    val merchantId: String,
    val merchantCategoryCode: String?,
    val merchantName: String,
    val merchantCity: String?,
    val postalCode: String?
    )
