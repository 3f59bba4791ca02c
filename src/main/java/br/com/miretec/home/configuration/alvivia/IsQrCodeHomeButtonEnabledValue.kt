/*
 * Wraps one boolean flag that is false by default; @Keep preserves it under shrinking.
 */
package br.com.miretec.home.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsQrCodeHomeButtonEnabledValue(val enabled: Boolean = false)
