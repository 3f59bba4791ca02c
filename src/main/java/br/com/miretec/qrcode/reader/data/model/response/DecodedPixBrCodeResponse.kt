/*
 * Holds the decoded fields of a Pix BR Code read from JSON, with each property bound to a
 * snake_case key. Only transactionAmount and postalCode may be null or absent; every other field
 * must be present.
 */
package br.com.miretec.qrcode.reader.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi reads and writes this class through
 * DecodedPixBrCodeResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class DecodedPixBrCodeResponse(
    @Json(name = "initiation_method") val initiationMethod: String,
    @Json(name = "transaction_amount") val transactionAmount: Long?,
    @Json(name = "transaction_currency") val transactionCurrency: String,
    @Json(name = "reference_label") val referenceLabel: String,
    @Json(name = "merchant_category_code") val merchantCategoryCode: String,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "merchant_city") val merchantCity: String,
    @Json(name = "postal_code") val postalCode: String?,
    @Json(name = "crc") val crc: String,
    @Json(name = "payment_provider") val paymentProvider: String,
    @Json(name = "payment_arrangements") val paymentArrangements: List<PaymentArrangementResponse>,
    @Json(name = "proprietary_data") val proprietaryData: ProprietaryDataResponse
)
