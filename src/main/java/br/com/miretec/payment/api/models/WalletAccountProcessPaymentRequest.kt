/*
 * Request body with one optional id; Moshi serializes it through
 * WalletAccountProcessPaymentRequestJsonAdapter.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletAccountProcessPaymentRequest(
     val id: String?,
)
