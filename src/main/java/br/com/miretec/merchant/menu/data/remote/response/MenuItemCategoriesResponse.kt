/*
 * Moshi model holding a card id string and a non-null list of MenuCategoryResponse entries.
 */
package br.com.miretec.merchant.menu.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemCategoriesResponse(
    val cardIdFromWhichItShouldBeDisplayed: String,
    val content: List<MenuCategoryResponse>
)
