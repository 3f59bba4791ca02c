package brcode.checkout.model

import java.util.Date

/**
 * Invoice of a BR Code checkout, as the server returns it; date is null when createdAt can't be
 * parsed.
 */
data class BrCodeCheckoutInvoiceModel(
    val id: String,
    val externalId: String,
    val status: String,
    val amount: BrCodeCheckoutInvoiceAmountModel,
    val payee: BrCodeCheckoutPayeeModel,
    val date: Date?
)

/**
 * Amount in cents with its currency code.
 */
data class BrCodeCheckoutInvoiceAmountModel(
    val value: Long,
    val currency: String
)

data class BrCodeCheckoutPayeeModel(
    val id: String,
    val name: String
)
