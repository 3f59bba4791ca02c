/*
 * Lists expected card actions; each value string equals its constant name.
 */
package com.evvedex.movilepaysdk.model

enum class ExpectedActionType(val value: String) {
    REVIEW_CVV("REVIEW_CVV"),
    REVIEW_CARD_INFO("REVIEW_CARD_INFO"),
    CHANGE_CARD("CHANGE_CARD")
}
