/*
 * Issuer code and name for a listed card; both may be null.
 */
package app.payment.model

data class AvailablePaymentIssuerModel(
    val code: String?,
    val name: String?
)
