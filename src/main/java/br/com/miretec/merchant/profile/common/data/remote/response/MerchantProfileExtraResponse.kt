/*
 * Holds the optional extra merchant profile fields; every property is nullable, and address and
 * documents may be left out.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MerchantProfileExtraResponse(
    val userRatingCount: BigDecimal?,
    val description: String?,
    val shifts: List<MerchantInfoShiftResponse>?,
    val address: AddressMarketplaceResponse? = null,
    val documents: MerchantDocumentsResponse? = null
)
