/*
 * Wraps one boolean flag that stays false unless a value supplies it.
 */
package br.com.miretec.help.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CxAccountDataCopyEnabledValue(val enabled: Boolean = false)
