/*
 * Configuration flag for the reorder button, kept from shrinking, disabled by default.
 */
package br.com.miretec.reorder.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ReorderButtonEnabledValue(val enabled: Boolean = false)
