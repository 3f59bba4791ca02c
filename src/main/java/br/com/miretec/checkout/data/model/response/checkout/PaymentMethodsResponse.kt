/*
 * Holds the list of payment methods returned for checkout, each with its method, type, brand and
 * an optional pix block. findPixQrCode picks the pix QR code out of that list.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonClass

/**
 * Class responsible to receive the data coming from the API.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    val methods: List<PaymentMethodResponse>
) {
    @JsonClass(generateAdapter = true)
    data class PaymentMethodResponse(
        val id: String,
        val method: MethodResponse,
        val type: TypeResponse,
        val brand: BrandResponse,
        val pix: PixResponse?
    ) {
        @JsonClass(generateAdapter = true)
        data class MethodResponse(
            val name: String,
            val description: String
        )

        @JsonClass(generateAdapter = true)
        data class TypeResponse(
            val name: String,
            val description: String
        )

        @JsonClass(generateAdapter = true)
        data class BrandResponse(
            val id: String,
            val name: String,
            val description: String
        )

        @JsonClass(generateAdapter = true)
        data class PixResponse(
            val qrCode: String
        )
    }

    /**
     * Returns the QR code of the first method whose pix code is non-blank; methods with no pix
     * block or a blank code are passed over. An empty list or no match gives null. For [no pix,
     * pix "  ", pix "abc"] it returns "abc".
     */
    fun findPixQrCode(): String? {
        val method = methods.firstOrNull {
            it.pix?.qrCode?.isNotBlank() == true
        }

        return method?.pix?.qrCode
    }
}
