/*
 * Groups the three outcome labels reported for a card trust check.
 */
package br.com.miretec.core.events

object CallbackCardTrust {
    enum class DidSucceed(val value: String) {
        SUCCESS("Success"),
        FAIL("Fail"),
        EXPIRED("Expired")
    }
}
