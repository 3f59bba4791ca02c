/*
 * Issuer code and name, as held in exclusiveAcceptedIssuerList; both may be null.
 */
package app.payment.model

data class PaymentIssuerModel(
    val code: String?,
    val name: String?
)
