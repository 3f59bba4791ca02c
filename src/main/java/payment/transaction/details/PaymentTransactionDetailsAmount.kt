/*
 * Holds a transaction amount's currency, raw value and display text, each optional.
 */
package payment.transaction.details

data class PaymentTransactionDetailsAmount(
    val currency: String?,
    val value: String?,
    val formattedValue: String?,
)
