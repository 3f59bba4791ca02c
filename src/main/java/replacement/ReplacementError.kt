/*
 * Error cases for replacement; only an unknown error exists, with no message.
 */
package replacement

sealed class ReplacementError(private val message: String?) {
    object UnknownReplacementError : ReplacementError(null)
}
