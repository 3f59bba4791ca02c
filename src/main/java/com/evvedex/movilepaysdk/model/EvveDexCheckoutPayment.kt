/*
 * Pairs a payment code and description with optional payment options.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexCheckoutPayment(
    val code: String,
    val description: String,
    val option: EvveDexCheckoutPaymentOption?
)
