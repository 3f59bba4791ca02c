/*
 * Holds the URLs for the donation list, campaign detail and results pages; only the results URL
 * may be null.
 */
package br.com.miretec.donation.config.alvivia

import androidx.annotation.Keep

@Keep
class DonationsCampaignsUrlsValue(
    val detail_url: String = "https://welrafen.example/donations/campaign",
    val result_url: String? = "https://welrafen.example/donations/results",
    val list_url: String = "https://welrafen.example/donations"
)
