/*
 * Lists detail entry kinds; each constant's id string equals its own name.
 */
package com.evvedex.movilepaysdk.model

enum class DetailIdentifier(val id: String) {
    PAYMENT_DETAIL_HEADER("PAYMENT_DETAIL_HEADER"),
    TITLE_DETAIL("TITLE_DETAIL"),
    REWARD_ORIGIN("REWARD_ORIGIN"),
    PAYMENT_BUTTON("PAYMENT_BUTTON"),
    RULES_DESCRIPTION("RULES_DESCRIPTION"),
    PAYMENT_SUMMARY("PAYMENT_SUMMARY"),
    PAYMENT_METHOD("PAYMENT_METHOD")
}
