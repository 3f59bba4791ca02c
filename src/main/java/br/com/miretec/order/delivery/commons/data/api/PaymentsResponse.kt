/*
 * Holds the payment methods and their total, read from JSON.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsResponse(
    val methods: List<PaymentMethodResponse>,
    val total: TotalPaymentsResponse
) {
    /**
     * Skips methods whose pix is null or whose code is blank, and is null when no method has a
     * code.
     */
    val pixPaymentCode: String?
        get() = methods.firstOrNull { it.pix?.qrCode.isNullOrBlank().not() }?.pix?.qrCode
}
