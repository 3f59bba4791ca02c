/*
 * Gift checkout settings; defaults: 500.0 message size, new tag off.
 */
package br.com.miretec.evvidor.alvivia

import androidx.annotation.Keep

@Keep
class GiftCheckoutPluginConfigValue(
    val giftMessageMaxSize: Double = 500.0,
    val giftNewTagEnabled: Boolean = false
)
