/*
 * Result of a tips attempt; value is the label that gets sent, and Error keeps its message private
 * while exposing only expectedAction.
 */
package app.factory.state

import app.text.stringOrNone

sealed class TrackingResult(val value: String) {
    object Success : TrackingResult("Success")
    class Error(
        private val message: String?,
        val expectedAction: String?
    ) : TrackingResult("Error: ${message.stringOrNone()}")
}
