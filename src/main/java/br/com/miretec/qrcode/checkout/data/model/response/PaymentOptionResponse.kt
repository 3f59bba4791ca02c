/*
 * Describes one payment option parsed by Moshi. code and description are required, while wallets,
 * card regex, gateway, gateway options, debit support and change may be null.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PaymentOptionResponse(
    @Json(name = "code") val code: String,
    @Json(name = "description") val description: String,
    @Json(name = "digitalWallets") val digitalWallets: List<String>?,
    @Json(name = "creditCardRegex") val creditCardRegex: String?,
    @Json(name = "gateway") val gateway: String?,
    @Json(name = "debitSupported") val supportDebit: Boolean? = false,
    @Json(name = "gatewayOptions") val gatewayOptions: Map<String, String>?,
    @Json(name = "change") val change: BigDecimal? = null
)
