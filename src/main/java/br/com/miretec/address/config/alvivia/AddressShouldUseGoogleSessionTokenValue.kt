/*
 * Wraps a session-token flag that stays false unless given otherwise.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressShouldUseGoogleSessionTokenValue(val enabled: Boolean = false)
