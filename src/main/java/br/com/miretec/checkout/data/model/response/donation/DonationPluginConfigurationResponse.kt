/*
 * Holds the donation plugin's title, subtitle and a list of BigDecimal values decoded from JSON.
 */
package br.com.miretec.checkout.data.model.response.donation

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DonationPluginConfigurationResponse(
    val title: String,
    val subtitle: String,
    val values: List<BigDecimal>
)
