/*
 * Labels five card validation states, from creation and challenge to success, failure or expiry.
 */
package br.com.miretec.core.events

object CallbackCardValidationStatus {
    enum class Status(val value: String) {
        CREATED("Created"),
        CHALLENGE("Challenge"),
        SUCCESS("Success"),
        FAIL("Fail"),
        EXPIRED("Expired")
    }
}
