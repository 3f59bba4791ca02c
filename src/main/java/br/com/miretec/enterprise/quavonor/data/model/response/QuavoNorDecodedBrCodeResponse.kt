/*
 * Holds a decoded BR Code's provider, accepted payment methods, amount and merchant details,
 * mapped from snake_case JSON keys.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The category code, city and postal code are nullable, so they may be absent or null; the other
 * five fields are required.
 */
@JsonClass(generateAdapter = true)
data class QuavoNorDecodedBrCodeResponse(
    val provider: String,
    @Json(name = "payment_methods")
    val paymentMethods: List<String>,
    @Json(name = "transaction_amount")
    val transactionAmount: Long,
    @Json(name = "merchant_id")
    val merchantId: String,
    @Json(name = "merchant_category_code")
    val merchantCategoryCode: String?,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "merchant_city")
    val merchantCity: String?,
    @Json(name = "postal_code")
    val postalCode: String?
)
