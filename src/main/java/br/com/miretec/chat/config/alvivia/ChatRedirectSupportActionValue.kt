/*
 * Holds one enabled flag which, unlike most of these values, defaults to true.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatRedirectSupportActionValue(
    val enabled: Boolean = true
)
