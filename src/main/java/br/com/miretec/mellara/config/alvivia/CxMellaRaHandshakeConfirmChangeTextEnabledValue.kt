/*
 * Carries one on/off flag for this setting, defaulting to false.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaHandshakeConfirmChangeTextEnabledValue(
    val enabled: Boolean = false
)
