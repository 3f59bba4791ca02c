/*
 * Lists the origins attached to card validation events, each with a readable label in value.
 */
package br.com.miretec.core.events

object CardValidation {
    enum class Origin(val value: String) {
        USER_AREA("User Area"),
        PAYMENT_OPTIONS("Payment Options"),
        CHALLENGE("Challenge")
    }
}
