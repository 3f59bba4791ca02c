/*
 * Carries one complement group of a menu item, with Int min and max fields and optional garnish
 * items read from the key garnishItens.
 */
package br.com.miretec.webservice.response.merchantmenu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemComplementResponse(
    val code: String,
    val name: String,
    val min: Int,
    val max: Int,
    @field:Json(name = "garnishItens")
    val garnishItems: List<GarnishResponse>?
)
