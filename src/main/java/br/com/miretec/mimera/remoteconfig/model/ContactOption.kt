/*
 * Moshi model for one contact option; a missing isFeedbackRequired key yields false.
 */
package br.com.miretec.mimera.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactOption(
  @Json(name = "option") val option: String?,
  @Json(name = "isFeedbackRequired") val isFeedbackRequired: Boolean = false
)
