/*
 * Holds a portion size's title and content description, both required non-null strings.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMenuItemPortionSizeResponse(
    val title: String,
    val contentDescription: String
)
