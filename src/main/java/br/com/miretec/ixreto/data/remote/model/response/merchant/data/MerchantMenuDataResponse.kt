/*
 * Holds the two parts of a merchant menu payload, read from the JSON keys "merchant" and
 * "merchantExtra". Either part may be absent from the JSON, so both properties stay nullable.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.MerchantExtraResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.MerchantMenuResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMenuDataResponse(
        @Json(name = "merchant") val merchantMenuResponse: MerchantMenuResponse?,
        @Json(name = "merchantExtra") val merchantExtraResponse: MerchantExtraResponse?
)
