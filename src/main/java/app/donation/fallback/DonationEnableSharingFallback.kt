/*
 * Supplies the built-in fallback for the donation_enable_sharing key as a TypedConfig: a fixed
 * condition id named FALLBACK, a fixed update timestamp and a default-constructed value.
 */
package app.donation.fallback

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.donation.config.alvivia.DonationEnableSharingValue

class DonationEnableSharingFallback : TypedConfig<DonationEnableSharingValue> {
    override val key = "donation_enable_sharing"
    override val defaultConditionId = "37545fb4-cfa4-478f-accd-7bc2cf31d8ac"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-03-23T17:58:03.538Z"
    override val defaultValue: DonationEnableSharingValue = DonationEnableSharingValue()
    /**
     * Only calls the interface's default toConfig, passing the fetch time through unchanged.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
