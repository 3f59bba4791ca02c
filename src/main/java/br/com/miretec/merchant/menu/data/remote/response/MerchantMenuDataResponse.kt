/*
 * Moshi model of a payload with "merchant" and "merchantExtra" keys, mapped through @field:Json to
 * differently named properties; either may be null or absent.
 */
package br.com.miretec.merchant.menu.data.remote.response

import br.com.miretec.merchant.data.MerchantExtraResponse
import br.com.miretec.merchant.data.MerchantMenuResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMenuDataResponse(
        @field:Json(name = "merchant")
        val merchantMenuResponse: MerchantMenuResponse?,
        @field:Json(name = "merchantExtra")
        val merchantExtraResponse: MerchantExtraResponse?
)
