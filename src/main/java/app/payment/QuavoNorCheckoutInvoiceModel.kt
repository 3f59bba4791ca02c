/*
 * Describes an invoice by its ids, amount and payee, and its creation date may be null.
 */
package app.payment

import java.util.Date

data class QuavoNorCheckoutInvoiceModel(
    val id: String,
    val externalId: String,
    val amount: QuavoNorCheckoutInvoiceAmountModel,
    val payee: QuavoNorCheckoutPeyeeModel,
    val createdAt: Date?
)
