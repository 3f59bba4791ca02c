/*
 * Wraps one Long value that defaults to 5 when none is given.
 */
package br.com.miretec.handshake.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ProgressiveHandshakeOrdersPerStepValue(val value: Long = 5L)
