/*
 * Holds when a transaction occurred as raw and formatted timestamps, both optional.
 */
package payment.transaction.details

data class PaymentTransactionDetailsOccurredOn(
    val formattedTimestamp: String?,
    val timestamp: String?,
)
