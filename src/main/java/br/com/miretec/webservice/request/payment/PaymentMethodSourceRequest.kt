/*
 * Holds one payment method's request data for Moshi's generated adapter. The type, method and
 * brand fields nest further request objects, while digitalWallet and additionalData default to
 * null.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodSourceRequest(
    val id: String,
    val name: String,
    val type: PaymentTypeModelSourceRequest,
    val method: PaymentMethodCodeModelSourceRequest,
    val liability: String,
    val brand: BrandModelPaymentMethodSourceRequest,
    val digitalWallet: DigitalWalletModelSourceRequest? = null,
    val additionalData: Map<String, String>? = null,
    val acceptChange: Boolean?
)
