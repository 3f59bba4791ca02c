/*
 * Holds a menu item category's code and name, both required and non-null.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemCategoryResponse(
    val code: String,
    val name: String
)
