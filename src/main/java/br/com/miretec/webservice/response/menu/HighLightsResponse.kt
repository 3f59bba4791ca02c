/*
 * Describes a highlights menu section whose items come from the JSON key "itens"; only items and
 * name are required.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighLightsResponse(
    val code: String?,
    @Json(name = "itens")
    val items: List<MenuItemResponse>,
    val name: String,
    val order: Int?,
    val template: String?,
    val logoUrl: String?
)
