/*
 * Holds one enabled flag, false by default; @Keep protects it from shrinking.
 */
package br.com.miretec.waiting.platform.alvivia

import androidx.annotation.Keep

@Keep
class LanlaDexEnabledValue(val enabled: Boolean = false)
