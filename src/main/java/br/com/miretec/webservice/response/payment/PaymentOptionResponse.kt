/*
 * Holds one payment option read from JSON, where only code and description are required and the
 * key debitSupported fills supportDebit.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Defaults apply only when a key is absent, so an explicit null still gives null.
 */
@JsonClass(generateAdapter = true)
data class PaymentOptionResponse(
    val code: String,
    val description: String,
    val paymentType: PaymentTypeResponse?,
    val digitalWallets: List<String>?,
    val creditCardRegex: String?,
    val gateway: String?,
    @Json(name = "debitSupported")
    val supportDebit: Boolean? = false,
    val gatewayOptions: Map<String, String>?,
    val change: BigDecimal? = null
)
