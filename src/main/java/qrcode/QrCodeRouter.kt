/*
 * Contract to test whether a raw QR code is supported, then handle it.
 */
package qrcode

interface QrCodeRouter {
    fun canHandle(rawQrCode: String): Boolean
    fun handle(rawQrCode: String)
}
