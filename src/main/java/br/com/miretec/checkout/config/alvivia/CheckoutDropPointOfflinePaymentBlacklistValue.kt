/*
 * Kept config holder whose dropPointList string defaults to one identifier.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class CheckoutDropPointOfflinePaymentBlacklistValue(
    val dropPointList: String = "9938e7a6-814a-4b00-9423-5d86858db1ac"
)
