/*
 * Round-up donation settings: minimum value 0.0, optional title and subtitle, and disabled by
 * default.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class RoundUpDonationPluginConfigValue(
    val minimumValue: Double = 0.0,
    val subtitle: String? = null,
    val title: String? = null,
    val enabled: Boolean = false
)
