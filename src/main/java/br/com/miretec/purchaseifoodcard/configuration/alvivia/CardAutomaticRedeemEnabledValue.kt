/*
 * Holds one on/off flag for automatic card redeem, which is off by default.
 */
package br.com.miretec.purchaseifoodcard.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CardAutomaticRedeemEnabledValue(val isEnabled: Boolean = false)
