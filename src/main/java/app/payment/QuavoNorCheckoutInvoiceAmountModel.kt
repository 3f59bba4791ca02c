/*
 * Pairs an invoice amount, held as a Long, with its currency string.
 */
package app.payment

data class QuavoNorCheckoutInvoiceAmountModel(
    val value: Long,
    val currency: String
)
