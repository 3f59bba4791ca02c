/*
 * Holds the digital wallet strings offered by one payment option.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexCheckoutPaymentOption(
    val digitalWallets: List<String>
)
