/*
 * Holds one payment method source: its type, method code, brand and optional digital wallet,
 * scoped to a tenant, and serialized with Moshi.
 */
package br.com.miretec.payment.api.models

import br.com.miretec.webservice.request.payment.BrandModelPaymentMethodSourceRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter; JSON keys additional_data and accept_change map onto the camelCase
 * properties below.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodSourceRequest(
    val id: String,
    val name: String,
    val type: PaymentTypeModelSourceRequest,
    val method: PaymentMethodCodeModelSourceRequest,
    val liability: String,
    val brand: BrandModelPaymentMethodSourceRequest,
    val digitalWallet: DigitalWalletModelSourceRequest? = null,
    @Json(name = "additional_data")
    val additionalData: Map<String, String>? = null,
    @Json(name = "accept_change")
    val acceptChange: Boolean?,
    val tenant: String
)
