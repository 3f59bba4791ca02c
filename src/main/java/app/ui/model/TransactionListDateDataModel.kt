/*
 * Immutable transaction date keeping the raw timestamp string alongside its formatted text.
 */
package app.ui.model

data class TransactionListDateDataModel(
    val formattedTimestamp: String,
    val timestamp: String
)
