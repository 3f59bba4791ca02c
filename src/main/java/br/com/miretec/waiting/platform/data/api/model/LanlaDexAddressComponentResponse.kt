/*
 * Moshi model for an address component whose id and type satisfy TypedEntity, while data carries
 * its title and subtitle.
 */
package br.com.miretec.waiting.platform.data.api.model

import com.squareup.moshi.JsonClass
import entity.identity.TypedEntity

@JsonClass(generateAdapter = true)
internal data class LanlaDexAddressComponentResponse(
    override val id: String,
    override val type: String,
    val data: LanlaDexAddressComponentDataResponse
) : TypedEntity
