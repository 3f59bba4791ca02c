/*
 * Holds a Pix code's proprietary fields. qrCodeReference() returns qrCodeReference from here.
 */
package payment.brcode

data class ProprietaryData(
    val qrCodeReference: String,
    val qrCodeExternalReference: String,
    val accountReference: String?,
    val description: String
)
