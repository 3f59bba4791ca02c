/*
 * Holds a single boolean flag that defaults to false; @Keep preserves it under code shrinking.
 */
package br.com.miretec.help.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CxAccountDeleteEnabledValue(val enabled: Boolean = false)
