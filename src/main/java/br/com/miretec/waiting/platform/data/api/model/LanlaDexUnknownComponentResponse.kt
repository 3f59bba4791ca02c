/*
 * Moshi model of a component carrying only its id and type as a TypedEntity, with no data payload.
 */
package br.com.miretec.waiting.platform.data.api.model

import com.squareup.moshi.JsonClass
import entity.identity.TypedEntity

@JsonClass(generateAdapter = true)
internal data class LanlaDexUnknownComponentResponse(
    override val id: String,
    override val type: String
) : TypedEntity
