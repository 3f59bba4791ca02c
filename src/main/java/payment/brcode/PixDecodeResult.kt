/*
 * The Pix-specific set of outcomes: unknown, an error with a message, or empty.
 */
package payment.brcode

sealed class PixDecodeResult {
    object PixUnknown : PixDecodeResult()
    data class PixDecodeError(val message: String) : PixDecodeResult()
    object PixEmpty : PixDecodeResult()
}
