/*
 * Groups an optional userRatingCount, address, shift list and locale, each null by default.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Locale

@JsonClass(generateAdapter = true)
data class MerchantExtraResponse(
    val userRatingCount: BigDecimal? = null,
    val address: MerchantExtraAddressResponse? = null,
    val shifts: List<ShiftResponse>? = null,
    val locale: Locale? = null,
)
