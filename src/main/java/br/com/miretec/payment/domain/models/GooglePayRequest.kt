/*
 * Holds a Google Pay request. The payment methods and API versions are required; merchant and
 * transaction info are optional and default to null.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayRequest(
    val allowedPaymentMethods: List<GooglePayAllowedPaymentMethod>,
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val merchantInfo: GooglePayMerchantInfo? = null,
    val transactionInfo: GooglePayTransactionInfo? = null
)
