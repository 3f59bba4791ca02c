/*
 * Supplies the built-in fallback for the donation_values_abtest key as a ValueConfig: a fixed
 * condition id named FALLBACK, a fixed update timestamp and a default-constructed value.
 */
package app.donation.fallback

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.donation.config.alvivia.DonationValuesAbtestValue

class DonationValuesAbtestFallback : ValueConfig<DonationValuesAbtestValue> {
    override val key = "donation_values_abtest"
    override val defaultConditionId = "12644426-6a6f-4ac7-bdc8-28f3e00f8c6d"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-04-16T14:39:46.285Z"
    override val defaultValue: DonationValuesAbtestValue = DonationValuesAbtestValue()
    /**
     * Only calls the interface's default toConfig, passing the fetch time through unchanged.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
