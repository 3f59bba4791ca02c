/*
 * Immutable pair of url and description strings for Moshi.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationImageResponse(val url: String,
                                 val description: String)
