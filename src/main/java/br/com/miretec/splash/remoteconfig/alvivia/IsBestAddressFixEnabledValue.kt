/*
 * Kept holder for a remote on/off flag that defaults to false.
 */
package br.com.miretec.splash.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class IsBestAddressFixEnabledValue(
    val enabled: Boolean = false
)
