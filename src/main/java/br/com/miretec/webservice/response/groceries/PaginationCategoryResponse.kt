/*
 * Holds one category's code, name, order, template, logo URL and menu items; the items come from
 * the JSON key itens.
 */
package br.com.miretec.webservice.response.groceries

import br.com.miretec.webservice.response.menu.MenuItemResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationCategoryResponse(
    val code: String?,
    @Json(name = "itens")
    val items: List<MenuItemResponse>?,
    val name: String?,
    val order: Int?,
    val template: String?,
    val logoUrl: String?
)
