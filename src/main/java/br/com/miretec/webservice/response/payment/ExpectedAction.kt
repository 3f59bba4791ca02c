/*
 * Lists the expected actions, each paired with its string value, which differs from the constant
 * name only for the four THREEDS2 entries.
 */
package br.com.miretec.webservice.response.payment

enum class ExpectedAction(val value: String) {

    REVIEW_CARD_INFO("REVIEW_CARD_INFO"),
    REVIEW_CVV("REVIEW_CVV"),
    TICKET_AUTHENTICATION("TICKET_AUTHENTICATION"),
    REVIEW_AUTHENTICATION("REVIEW_AUTHENTICATION"),
    REVALIDATE_CARD_TOKEN("REVALIDATE_CARD_TOKEN"),
    OFFER_OFFLINE_PAYMENT("OFFER_OFFLINE_PAYMENT"),
    EVVEDEX_BALANCE_ERROR("EVVEDEX_BALANCE_ERROR"),
    IDENTIFY_SHOPPER("ADYEN_THREEDS2_IDENTIFY_SHOPPER"),
    REVIEW_IDENTIFY_SHOPPER("REVIEW_THREEDS2_IDENTIFY_SHOPPER"),
    CHALLENGE_SHOPPER("ADYEN_THREEDS2_CHALLENGE_SHOPPER"),
    REVIEW_CHALLENGE_SHOPPER("REVIEW_THREEDS2_CHALLENGE_SHOPPER"),
    REVIEW_PAYMENT_METHOD("REVIEW_PAYMENT_METHOD");

    companion object {
        /**
         * Matches on value, ignoring case, not on the constant name, and returns null when nothing
         * matches: "adyen_threeds2_identify_shopper" gives IDENTIFY_SHOPPER, while
         * "IDENTIFY_SHOPPER" gives null.
         */
        fun fromString(action: String): ExpectedAction? {
            values().forEach {
                if (it.value.equals(action, true)) {
                    return it
                }
            }
            return null
        }
    }
}
