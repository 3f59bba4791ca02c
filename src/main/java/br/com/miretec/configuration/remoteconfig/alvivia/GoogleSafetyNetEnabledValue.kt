/*
 * Holds one enabled flag that stays false unless a value is supplied.
 */
package br.com.miretec.configuration.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class GoogleSafetyNetEnabledValue(
    val enabled: Boolean = false
)
