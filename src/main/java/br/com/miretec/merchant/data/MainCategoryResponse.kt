/*
 * Optional code and name strings, both null by default.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainCategoryResponse(
    val code: String? = null,
    val name: String? = null,
)
