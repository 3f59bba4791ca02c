/*
 * Contract for classifying a raw QR code string by its payload type.
 */
package qrcode

interface QrCodeTypeCheck {

    fun isMoneyRequest(rawQrCode: String): Boolean

    fun isPix(rawQrCode: String): Boolean

    fun isPixFormat(rawQrCode: String): Boolean
}
