/*
 * Wraps one isEnabled flag, false by default; @Keep stops shrinkers removing it.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsAdtechUserProfileValue(
    val isEnabled: Boolean = false,
)
