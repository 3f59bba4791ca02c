/*
 * Wraps two cache settings: a timeout of 120 and an enabled flag, true by default.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class FoundationAddressCacheValue(val timeout: Long = 120L, val enabled: Boolean = true)
