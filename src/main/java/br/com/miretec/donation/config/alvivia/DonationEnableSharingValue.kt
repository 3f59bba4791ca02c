/*
 * Holds two flags that turn on sharing before and after a donation; both are off by default.
 */
package br.com.miretec.donation.config.alvivia

import androidx.annotation.Keep

@Keep
class DonationEnableSharingValue(
    val isAfterDonationSharingEnabled: Boolean = false,
    val isPreDonationSharingEnabled: Boolean = false
)
