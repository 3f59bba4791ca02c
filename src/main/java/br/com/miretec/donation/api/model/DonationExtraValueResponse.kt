package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonClass

/**
 * All five properties are non-null and have no defaults, so the generated adapter requires each
 * key to be present.
 */
@JsonClass(generateAdapter = true)
data class DonationExtraValueResponse(val title: String,
                                      val description: String,
                                      val minValue: DonationValueResponse,
                                      val maxValue: DonationValueResponse,
                                      val incrementalValue: List<DonationValueResponse>)
