/*
 * Wraps one isEnabled flag that defaults to true.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class ShowDistanceAlertItemAdditionValue(val isEnabled: Boolean = true)
