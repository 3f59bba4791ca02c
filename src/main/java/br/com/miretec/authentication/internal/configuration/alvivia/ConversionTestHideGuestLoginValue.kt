/*
 * Holds one enabled flag, false unless configured; @Keep protects it from shrinking.
 */
package br.com.miretec.authentication.internal.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ConversionTestHideGuestLoginValue(
    val enabled: Boolean = false
)
