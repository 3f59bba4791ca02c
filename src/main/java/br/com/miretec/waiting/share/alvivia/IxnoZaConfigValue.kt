/*
 * Holds a message paired with an on/off flag, defaulting to empty and false.
 */
package br.com.miretec.waiting.share.alvivia

import androidx.annotation.Keep

@Keep
class IxnoZaConfigValue(
    val message: String = "",
    val enabled: Boolean = false
)
