/*
 * Payer details for QR code checkout, including the payer's identity document.
 */
package app.payment

data class QrCodeCheckoutPayerParamModel(val id: String, val type: String, val name: String, val document: QrCodeCheckoutPayerDocumentParamModel)
