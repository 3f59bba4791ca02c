/*
 * Holds a category's code and name, both required and non-null.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainCategoryResponse(val code: String, val name: String)
