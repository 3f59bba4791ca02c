/*
 * Holds a raw timestamp string and its formatted text, and either may be null.
 */
package app.ui.model

data class PaymentTransactionDetailsOccurredOnItemDataModel(
    val formattedTimestamp: String?,
    val timestamp: String?,
)
