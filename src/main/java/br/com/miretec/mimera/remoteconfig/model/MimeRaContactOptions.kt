package br.com.miretec.mimera.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The contact reasons offered after a call to the restaurant, read from the "options" key of the
 * remote configuration.
 */
@JsonClass(generateAdapter = true)
data class MimeRaContactOptions(
  @Json(name = "options") val contactOptions: List<ContactOption>
)
