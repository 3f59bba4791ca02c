/*
 * Outcome of setting an address; callbackSetAddress sends the description as didSucceed.
 */
package address

import app.text.stringOrNone

sealed class AddressResult(val description: String) {
    class SuccessResult : AddressResult("Success")
    /**
     * The message passes through stringOrNone after an "Error: " prefix.
     */
    class ErrorResult(private val message: String?) : AddressResult("Error: ${message.stringOrNone()}")
}
