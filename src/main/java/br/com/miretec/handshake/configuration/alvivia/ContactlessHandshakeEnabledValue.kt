/*
 * Wraps one enabled flag that defaults to false; @Keep keeps it through shrinking.
 */
package br.com.miretec.handshake.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ContactlessHandshakeEnabledValue(val enabled: Boolean = false)
