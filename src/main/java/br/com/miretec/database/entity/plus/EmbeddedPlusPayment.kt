/*
 * Payment fields stored inside plus_details rows; PlusDetailsEntity gives each column the
 * payment_plus_ prefix.
 */
package br.com.miretec.database.entity.plus

data class EmbeddedPlusPayment(
    val method: String,
    val firstDueAt: String,
    val nextBillingDate: String,
    val cardNumber: String,
    val brand: String,
    val code: String,
    val freeTrialPeriod: Boolean
)
