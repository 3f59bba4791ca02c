/*
 * Contract for deciding whether a scanned BR Code string is accepted.
 */
package app.qrcode.checkout

interface BrCodeValidation {
    fun isValidBrCode(brCode: String): Boolean
}
