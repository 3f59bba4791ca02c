/*
 * Card states, with a parser that matches names ignoring case and returns null for unknown or null
 * input.
 */
package app.paymentmethods.carousel

enum class CardStatus {
    ACTIVE,
    INACTIVE,
    EXPIRED;

    companion object CardStatusParser {
        fun fromName(action: String?): CardStatus? = values().find { it.name.equals(action, ignoreCase = true) }
    }
}
