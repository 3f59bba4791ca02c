/*
 * Declares donation settings: two suspending reads for the campaign and its A/B-test id, three URL
 * getters and two sharing flags.
 */
package app.donation.config

import app.donation.model.DonationDetailsModel

interface DonationRemoteConfig {
    suspend fun donationCampaignConfig(): DonationDetailsModel
    suspend fun campaignIdFromABTest(): String?

    fun getListUrl(): String?
    fun getDetailUrl(): String?
    fun getResultUrl(): String?

    fun isPreDonationSharingEnabled(): Boolean
    fun isAfterDonationSharingEnabled(): Boolean
}
