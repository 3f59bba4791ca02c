/*
 * One arrangement inside a Pix code. PixBrCodeResumeModel looks these up by type.
 */
package payment.brcode

data class PaymentArrangement(
    val type: String,
    val merchantReference: String,
    val paymentModality: String?,
    val nsu: String?
)
