/*
 * Decodes a JSON payment-sources response into immutable data classes whose Moshi adapters are
 * generated at build time. Each source always carries an amount and may carry a payment method
 * plus optional token, card token, raw card or change details. Free-form string maps sit at the
 * top level, per source and per payment method.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Both top-level fields are nullable, so a missing or null "sources" or "contextInfo" key gives
 * null instead of a decoding error.
 */
@JsonClass(generateAdapter = true)
data class PaymentSourcesResponse(
    val sources: List<PaymentSourceResponse>?,
    val contextInfo: Map<String, String>?
) {

    /**
     * Decoding fails if "source" or "amount" is missing, since they are non-null and have no
     * default; the defaulted fields become null when their keys are absent.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentSourceResponse(
        val source: String,
        val amount: AmountResponse,
        val paymentMethod: PaymentMethodResponse?,
        val token: TokenResponse? = null,
        val cardToken: CardTokenResponse? = null,
        val card: CardResponse? = null,
        val details: DetailsResponse? = null,
        val additionalData: Map<String, String>? = null
    ) {

        @JsonClass(generateAdapter = true)
        data class AmountResponse(
            val value: BigDecimal,
            val currency: String
        )

        @JsonClass(generateAdapter = true)
        data class PaymentMethodResponse(
            val id: String,
            val name: String,
            val type: TypeResponse,
            val method: MethodResponse,
            val liability: String,
            val brand: BrandResponse,
            val digitalWallet: DigitalWalletResponse? = null,
            val additionalData: Map<String, String>? = null,
            val acceptChange: Boolean?
        ) {

            @JsonClass(generateAdapter = true)
            data class TypeResponse(
                @Json(name = "name")
                val code: String,
                val description: String
            )

            @JsonClass(generateAdapter = true)
            data class MethodResponse(
                @Json(name = "name")
                val code: String,
                val description: String
            )

            @JsonClass(generateAdapter = true)
            data class BrandResponse(
                val id: String,
                val name: String,
                val regex: String?,
                val description: String
            )

            @JsonClass(generateAdapter = true)
            data class DigitalWalletResponse(
                val id: String,
                val name: String,
                val description: String?
            )
        }

        @JsonClass(generateAdapter = true)
        data class TokenResponse(
            val payload: String
        )

        @JsonClass(generateAdapter = true)
        data class CardTokenResponse(
            val id: String,
            val cvv: String?,
            val issuer: CardTokenIssuerResponse?
        ) {

            @JsonClass(generateAdapter = true)
            data class CardTokenIssuerResponse(
                val code: String?
            )
        }

        @JsonClass(generateAdapter = true)
        data class DetailsResponse(
            val changeFor: AmountResponse
        )

        @JsonClass(generateAdapter = true)
        data class CardResponse(
            val holderName: String,
            val holderDocument: String,
            val number: String,
            val cvv: String,
            val expireDate: PaymentExpireDateResponse
        ) {

            @JsonClass(generateAdapter = true)
            data class PaymentExpireDateResponse(
                val year: Int,
                val month: Int
            )
        }
    }

    companion object {
    }
}
