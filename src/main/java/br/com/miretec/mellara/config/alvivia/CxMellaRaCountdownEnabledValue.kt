/*
 * Holds one boolean setting, false whenever no value is supplied.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaCountdownEnabledValue(
    val enabled: Boolean = false
)
