/*
 * Moshi-generated model holding the title and subtitle payload of an address component.
 */
package br.com.miretec.waiting.platform.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LanlaDexAddressComponentDataResponse(
    val title: String,

    val subtitle: String
)
