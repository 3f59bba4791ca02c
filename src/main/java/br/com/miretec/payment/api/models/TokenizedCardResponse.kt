/*
 * Models a card record read from JSON under the snake_case keys named in each @Json annotation.
 * The id, brand, method, last four digits and expiration date are required, while alias,
 * must_be_revalidated, provider, test, issuer and bin may be null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenizedCardResponse(
    @Json(name = "id") val id: String,
    @Json(name = "alias") val alias: String?,
    @Json(name = "brand") val brand: PaymentMethodBrandResponse,
    @Json(name = "method") val method: TokenizeCardMethod,
    @Json(name = "last_four_digits") val lastFourDigits: String,
    @Json(name = "expiration_date") val expirationDate: TokenizedCardExpirationDateResponse,
    @Json(name = "must_be_revalidated") val mustBeRevalidated: Boolean?,
    @Json(name = "provider") val provider: TokenizeCardProviderResponse?,
    @Json(name = "test") val test: Boolean?,
    @Json(name = "issuer") val issuer: TokenizeCardIssuerResponse?,
    @Json(name = "bin") val bin: String?
)
