/*
 * Models one menu-item complement group for Moshi: the JSON key garnishItens fills choices, while
 * code, name, min and max are required.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemComplementResponse(
    val code: String,
    @field:Json(name = "garnishItens") val choices: List<MenuItemComplementChoiceResponse>?,
    val name: String,
    val min: Int,
    val max: Int,
    val order: Int?,
    val availability: String?,
    val enabled: Boolean?
)
