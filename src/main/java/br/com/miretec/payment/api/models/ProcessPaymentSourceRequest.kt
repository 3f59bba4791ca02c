/*
 * Describes one funding source inside a payment request as a Moshi-mapped data class whose
 * snake_case JSON keys come from the @Json names.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * source, paymentMethod and amount have no defaults; the five trailing properties default to null.
 */
@JsonClass(generateAdapter = true)
data class ProcessPaymentSourceRequest(
    val source: String,
    @Json(name = "payment_method")
    val paymentMethod: PaymentMethodSourceRequest?,
    val amount: AmountSourceProcessPaymentRequest,
    val token: ProcessPaymentToken? = null,
    @Json(name = "card_token")
    val cardToken: ProcessPaymentCardToken? = null,
    val details: ProcessPaymentOfflineDetails? = null,
    @Json(name = "additional_data")
    val additionalData: Map<String, String>? = null,
    @Json(name = "wallet_account")
    val walletAccount: WalletAccountProcessPaymentRequest? = null
)
