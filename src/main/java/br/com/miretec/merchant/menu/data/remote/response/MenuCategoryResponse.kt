/*
 * Moshi model of one menu category: a name and section id.
 */
package br.com.miretec.merchant.menu.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuCategoryResponse(
    val name: String,
    val sectionId: String
)
