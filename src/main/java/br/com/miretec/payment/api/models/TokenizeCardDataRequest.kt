/*
 * Request body for card tokenization, mapped by @Json names onto hyphenated keys such as
 * holder-name and expiry-month. Every property is non-null, so each key must be present, and two
 * of them are nested request objects.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenizeCardDataRequest(
    @Json(name = "holder-name")
    val holderName: String,
    @Json(name = "holder-document")
    val holderDocument: String,
    @Json(name = "account-number")
    val accountNumber: String,
    @Json(name = "security-code")
    val securityCode: String,
    @Json(name = "expiry-month")
    val expiryMonth: Int,
    @Json(name = "expiry-year")
    val expiryYear: Int,
    @Json(name = "zero-dollar-validation")
    val zeroDollarValidationRequest: ZeroDollarValidationRequest,
    @Json(name = "additional-data")
    val additionalData: AdditionalTokenizeCardDataRequest,
    @Json(name = "is-voucher")
    val isVoucher: Boolean
)
