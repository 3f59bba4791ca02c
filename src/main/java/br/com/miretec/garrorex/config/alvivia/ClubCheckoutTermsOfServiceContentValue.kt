/*
 * Holds terms-of-service settings as two enable flags, each with its own text and URL, and both
 * flags default to off.
 */
package br.com.miretec.garrorex.config.alvivia

import androidx.annotation.Keep

@Keep
class ClubCheckoutTermsOfServiceContentValue (
    val subscription_enabled: Boolean = false,
    val club_enabled: Boolean = false,
    val club_url: String = ".",
    val subscription_text: String = ".",
    val subscription_url: String = ".",
    val club_text: String = "."
)
