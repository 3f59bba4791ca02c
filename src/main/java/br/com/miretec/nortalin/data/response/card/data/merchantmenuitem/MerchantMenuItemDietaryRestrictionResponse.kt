/*
 * Holds one dietary restriction as a type string plus its content description.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMenuItemDietaryRestrictionResponse(
    val type: String,
    val contentDescription: String
)
