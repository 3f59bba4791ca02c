/*
 * Identifies the chosen offer, written as offer_id. group_id and merchant_uuid are optional and
 * default to null.
 */
package br.com.miretec.garrorex.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexInformationRequest(
    @Json(name = "offer_id")
    val offerId: String,
    @Json(name = "group_id")
    val groupId: String? = null,
    @Json(name = "merchant_uuid")
    val merchantUuid: String? = null
)
