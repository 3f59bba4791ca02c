/*
 * Carries optional extra merchant details: a rating count, an address, a list of shifts, a locale
 * and feature names. Every field is nullable, so any key absent from the JSON leaves that field
 * null.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.MerchantExtraAddressResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Locale

@JsonClass(generateAdapter = true)
data class MerchantExtraResponse(
        val userRatingCount: BigDecimal?,
        val address: MerchantExtraAddressResponse?,
        val shifts: List<ShiftResponse>?,
        val locale: Locale?,
        val features: List<String>?
)
