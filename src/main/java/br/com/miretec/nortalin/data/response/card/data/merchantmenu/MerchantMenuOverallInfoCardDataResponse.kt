/*
 * Seven JSON fields. badges, subtitle and imageUrl may be null or absent, and the other four are
 * required.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MerchantMenuOverallInfoCardDataResponse(
    val action: String,
    val name: String,
    val badges: List<String>?,
    val subtitle: String?,
    val imageUrl: String?,
    val contentDescription: String,
    val imageSaturation: String
)
