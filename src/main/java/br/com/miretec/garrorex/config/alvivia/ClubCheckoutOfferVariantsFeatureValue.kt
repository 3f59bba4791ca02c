/*
 * Holds one on/off flag, off unless a value is supplied.
 */
package br.com.miretec.garrorex.config.alvivia

import androidx.annotation.Keep

@Keep
class ClubCheckoutOfferVariantsFeatureValue (
    val enabled: Boolean = false
)
