/*
 * Holds a single flag, false by default; @Keep stops shrinking from removing it.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatCallToStoreEnabledValue(
    val enabled: Boolean = false
)
