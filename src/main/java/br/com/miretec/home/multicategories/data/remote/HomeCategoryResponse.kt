package br.com.miretec.home.multicategories.data.remote

import com.squareup.moshi.JsonClass

/**
 * One home category as the server returns it: its title, type and alias, all required.
 */
@JsonClass(generateAdapter = true)
data class HomeCategoryResponse(
    val title: String,
    val type: String,
    val alias: String
)
