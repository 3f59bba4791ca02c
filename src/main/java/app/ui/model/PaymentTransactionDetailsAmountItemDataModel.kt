/*
 * Holds an amount as currency, raw value and formatted value strings, each of which may be null.
 */
package app.ui.model

data class PaymentTransactionDetailsAmountItemDataModel(
  val currency: String?,
  val value: String?,
  val formattedValue: String?,
)
