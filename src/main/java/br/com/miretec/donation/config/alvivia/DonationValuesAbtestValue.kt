/*
 * Holds the experiment id for donation values, which defaults to "default".
 */
package br.com.miretec.donation.config.alvivia

import androidx.annotation.Keep

@Keep
class DonationValuesAbtestValue(
    val experiment_id: String = "default"
)
