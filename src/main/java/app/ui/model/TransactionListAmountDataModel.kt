/*
 * Immutable transaction amount holding currency, raw value and display text, all as strings.
 */
package app.ui.model

data class TransactionListAmountDataModel(
    val currency: String,
    val value: String,
    val formattedValue: String,
)
