/*
 * Describes the JSON body that lists a checkout's payment sources, each with an amount, a payment
 * method and an optional token, card token, change details or wallet account, plus a free-form
 * string map of context. Each class carries @JsonClass(generateAdapter = true), so Moshi reads and
 * writes it through its own adapter. @Json annotations rename the few properties whose JSON keys
 * differ from their Kotlin names.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PaymentSourcesRequest(
    val sources: List<PaymentSourceRequest>?,
    val contextInfo: Map<String, String>?,
) {
    @JsonClass(generateAdapter = true)
    data class PaymentSourceRequest(
        val source: String,
        val amount: AmountRequest,
        val paymentMethod: PaymentMethodRequest?,
        val token: TokenRequest? = null,
        val cardToken: CardTokenRequest? = null,
        val details: DetailsRequest? = null,
        val additionalData: Map<String, String>? = null,
        val walletAccount: WalletAccountRequest? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class AmountRequest(
            val value: BigDecimal,
            val currency: String,
        )

        @JsonClass(generateAdapter = true)
        data class PaymentMethodRequest(
            val id: String,
            val name: String,
            val type: TypeRequest,
            val method: MethodRequest,
            val liability: String,
            val brand: BrandRequest,
            val digitalWallet: DigitalWalletRequest? = null,
            val additionalData: Map<String, String>? = null,
            val acceptChange: Boolean?,
        ) {
            @JsonClass(generateAdapter = true)
            data class TypeRequest(
                @Json(name = "name")
                val code: String,
                val description: String,
            )

            @JsonClass(generateAdapter = true)
            data class MethodRequest(
                @Json(name = "name")
                val code: String,
                val description: String,
            )

            @JsonClass(generateAdapter = true)
            data class BrandRequest(
                val id: String,
                val name: String,
                val regex: String?,
                val description: String,
            )

            @JsonClass(generateAdapter = true)
            data class DigitalWalletRequest(
                val id: String,
                val name: String,
                val description: String?,
            )

        }

        @JsonClass(generateAdapter = true)
        data class TokenRequest(
            val payload: String
        )

        @JsonClass(generateAdapter = true)
        data class CardTokenRequest(
            val id: String,
            val cvv: String?,
            @Json(name = "last_four_digits")
            val lastFourDigits: String,
            val issuer: ProcessPaymentIssuerRequest,
            val bin: String?
        ) {
            @JsonClass(generateAdapter = true)
            data class ProcessPaymentIssuerRequest(
                val name: String,
                val code: String
            )
        }

        @JsonClass(generateAdapter = true)
        data class DetailsRequest(
            val changeFor: AmountRequest
        )

        @JsonClass(generateAdapter = true)
        data class WalletAccountRequest(
            val id: String?
        )
    }

    /**
     * An empty companion object lets extension functions be declared on
     * PaymentSourcesRequest.Companion.
     */
    companion object
}
