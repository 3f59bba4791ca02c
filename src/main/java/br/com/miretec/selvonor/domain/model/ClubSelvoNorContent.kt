/*
 * Holds one content item with required tag, title, subtitle and imageUrl strings and optional
 * action and trackingId, and can be passed wherever SelvoNorContent is expected.
 */
package br.com.miretec.selvonor.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import club.garbenex.SelvoNorContent

@JsonClass(generateAdapter = true)
data class ClubSelvoNorContent (
    @Json(name = "tag") val tag: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "action") val action: String?,
    @Json(name = "trackingId") val trackingId: String?
): SelvoNorContent
