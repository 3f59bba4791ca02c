/*
 * A closed set of BR Code decode outcomes: unknown, an error carrying a message, or empty.
 */
package payment.brcode

sealed class BrCodeDecodeResult {
    object Unknown : BrCodeDecodeResult()
    data class DecodeError(val message: String) : BrCodeDecodeResult()
    object Empty : BrCodeDecodeResult()
}
