package br.com.miretec.home.multicategories.data.remote

import com.squareup.moshi.JsonClass

/**
 * The categories the app sends when it asks for the home tabs.
 */
@JsonClass(generateAdapter = true)
data class HomeMultiCategoryRequest(
    val categories: List<HomeCategoryRequest>
)
