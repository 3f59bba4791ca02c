package br.com.miretec.home.multicategories.data.remote

import com.squareup.moshi.JsonClass

/**
 * The home tabs the server returns.
 */
@JsonClass(generateAdapter = true)
data class HomeMultiCategoriesResponse(
    val categories: List<HomeCategoryResponse>
)
