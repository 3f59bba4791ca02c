package br.com.miretec.mimera.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The options shown when the contact left the problem unsolved, read from the "options" key of
 * the remote configuration.
 */
@JsonClass(generateAdapter = true)
data class MimeRaUnsolvedOptions(
  @Json(name = "options") val contactUnsolvedOptions: List<String>
)
