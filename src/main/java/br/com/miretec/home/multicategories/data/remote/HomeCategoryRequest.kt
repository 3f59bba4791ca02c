package br.com.miretec.home.multicategories.data.remote

import com.squareup.moshi.JsonClass

/**
 * One home category sent to the server: its title, type and alias, all required.
 */
@JsonClass(generateAdapter = true)
data class HomeCategoryRequest(
    val title: String,
    val type: String,
    val alias: String
)
