/*
 * Sealed type that holds message and action strings, with Failure as its one subclass.
 */
package checkout.state

sealed class ErrorInfo(val message: String, val action: String) {
    class Failure(message: String, action: String) : ErrorInfo(message, action)
}
