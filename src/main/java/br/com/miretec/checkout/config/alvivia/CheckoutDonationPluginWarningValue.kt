/*
 * Kept config holder for a warning string, empty by default.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class CheckoutDonationPluginWarningValue(
    val warning: String = ""
)
