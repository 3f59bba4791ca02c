/*
 * Holds a donation campaign's three amounts, institution name, id and enabled flag, each with a
 * default.
 */
package br.com.miretec.donation.config.alvivia

import androidx.annotation.Keep

@Keep
class DonationCampaignV2Value(
    val high_value: Long = 0,
    val low_value: Long = 0,
    val institution_name: String = " ",
    val enabled: Boolean = false,
    val campaign_id: String = " ",
    val medium_value: Long = 0
)
