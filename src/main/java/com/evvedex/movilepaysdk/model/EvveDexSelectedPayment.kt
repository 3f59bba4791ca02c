/*
 * Holds a chosen order payment with optional card or wallet details, extra string parameters, a
 * change amount and debit and digital-wallet flags; every field except payment has a default.
 */
package com.evvedex.movilepaysdk.model

import java.math.BigDecimal

data class EvveDexSelectedPayment(
    val payment: EvveDexOrderPaymentModel,
    val creditCard: EvveDexCreditCard? = null,
    val visaCheckoutWallet: EvveDexVisaCheckoutWallet? = null,
    val masterpassWallet: EvveDexMasterpassWallet? = null,
    val googlePaymentWallet: EvveDexGoogleWallet? = null,
    val additionalParameters: Map<String, String> = emptyMap(),
    val change: BigDecimal? = null,
    val debit: Boolean = false,
    val digitalWallet: String? = null,
    val savedDigitalWallet: Boolean? = false
)
