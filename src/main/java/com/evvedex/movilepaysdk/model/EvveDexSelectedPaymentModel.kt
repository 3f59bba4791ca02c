/*
 * Pairs a checkout payment with a debit flag and an optional digital-wallet string.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexSelectedPaymentModel(
    val payment: EvveDexCheckoutPayment,
    val debit: Boolean = false,
    val digitalWallet: String? = null
)
