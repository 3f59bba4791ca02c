/*
 * Holds one enabled flag that defaults to true when not configured.
 */
package br.com.miretec.authentication.internal.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ConversionTestHideGuestLoginEnabledValue(
    val enabled: Boolean = true
)
