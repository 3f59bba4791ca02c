/*
 * Non-success replacement outcomes: an empty result or a failure, neither with a message.
 */
package replacement

sealed class ReplacementResult(private val message: String?) {
    object ReplacementEmpty: ReplacementResult(null)
    object ReplacementFailure: ReplacementResult(null)
}
