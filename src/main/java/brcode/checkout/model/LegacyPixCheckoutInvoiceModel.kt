/*
 * Order invoice in which only orderId is required; transaction code and date default to null.
 */
package brcode.checkout.model

import java.util.Date

data class LegacyPixCheckoutInvoiceModel(
    val orderId: String,
    val transactionCode: String? = null,
    val transactionDate: Date? = null
)
