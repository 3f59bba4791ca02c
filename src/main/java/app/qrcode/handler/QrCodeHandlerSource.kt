/*
 * Exposes the list of QR code handlers that callers can query in turn.
 */
package app.qrcode.handler

interface QrCodeHandlerSource {
    val handlers: List<QrCodeHandler>
}
