/*
 * Holds one payment option read from JSON; every property is nullable, so any key may be missing
 * or null.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantPaymentOptionResponse(
    val acceptChange: Boolean?,
    val code: String?,
    val description: String?,
    val gatewayOptions: Map<String, String>?,
    val localeKey: String?,
    val receptionAccountId: Int?,
    val gateway: String?,
    val debitSupported: Boolean?,
    val creditCardRegex: String?,
    val digitalWallets: List<String>?
)
