/*
 * Holds a main food type's required code, description and name, each mapped to the JSON key of the
 * same name.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainFoodTypeResponse(
    @field:Json(name = "code") val code: String,
    @field:Json(name = "description") val description: String,
    @field:Json(name = "name") val name: String
)
