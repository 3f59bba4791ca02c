/*
 * Enumerates expected wallet actions; each constant's value string equals its own name.
 */
package br.com.miretec.database.entity.wallet

enum class ExpectedActionType(val value: String) {
    REVIEW_CVV("REVIEW_CVV"),
    REVIEW_CARD_INFO("REVIEW_CARD_INFO"),
    CHANGE_CARD("CHANGE_CARD"),
}
