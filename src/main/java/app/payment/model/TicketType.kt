/*
 * Pairs each ticket kind with a three-letter code string.
 */
package app.payment.model

enum class TicketType(val code: String) {
    MEAL_TICKET("TRO"),
    MARKET_TICKET("TAO");

    companion object
}
