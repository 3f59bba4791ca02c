/*
 * Moshi model of a menu: required id, categories and untyped sections, plus an optional image URL.
 */
package br.com.miretec.merchant.menu.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuResponse(
    val id: String,
    val baseImageUrl: String?,
    val menuItemCategories: MenuItemCategoriesResponse,
    val sections: List<Any?>
)
