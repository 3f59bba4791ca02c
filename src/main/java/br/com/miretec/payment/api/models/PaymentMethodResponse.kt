/*
 * Describes one payment method read from JSON: five required fields and seven optional ones that
 * may be absent or null. The @Json names map snake_case keys such as digital_wallet onto the
 * camelCase properties.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodResponse (
    val id: String,
    val name: String,
    val type: PaymentMethodType,
    val method: PaymentMethodMethod,
    val liability: String,
    val brand: PaymentMethodBrandResponse?,
    @field:Json(name = "digital_wallet")
    val digitalWallet: PaymentDigitalWalletResponse?,
    @field:Json(name = "required_cvv")
    val requiredCvv: Boolean?,
    @field:Json(name = "additional_data")
    val additionalData: PaymentAdditionalOptionsResponse?,
    @field:Json(name = "token_configuration")
    val tokenConfiguration: TokenConfigurationResponse?,
    @field:Json(name = "accept_change")
    val acceptChange: Boolean?,
    @field:Json(name = "allowed_combination")
    val allowedCombination: Boolean?
)
