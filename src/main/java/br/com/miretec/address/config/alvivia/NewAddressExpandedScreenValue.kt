/*
 * Wraps a single enabled flag, false by default.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class NewAddressExpandedScreenValue(val enabled: Boolean = false)
