package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen resolves this class to PaymentMethodsResponseJsonAdapter by name.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    @Json(name = "methods")
    val methods: List<PaymentMethodResponse>
) {
    // QR code of the first method whose Pix code is not blank.
    val pixPaymentCode: String?
        get() = methods.find { !it.pix?.qrCode.isNullOrBlank() }?.pix?.qrCode
}
