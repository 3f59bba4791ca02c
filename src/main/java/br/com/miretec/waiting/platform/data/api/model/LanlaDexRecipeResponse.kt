/*
 * Moshi model of a recipe; components is typed as the TypedEntity interface, so one list can hold
 * any implementing class.
 */
package br.com.miretec.waiting.platform.data.api.model

import com.squareup.moshi.JsonClass
import entity.identity.TypedEntity

@JsonClass(generateAdapter = true)
data class LanlaDexRecipeResponse(
    val id: String,
    val name: String,
    val components: List<TypedEntity>
)
