/*
 * Payer identity document for QR code checkout, given as type and number.
 */
package app.payment

data class QrCodeCheckoutPayerDocumentParamModel(val type: String, val number: String)
