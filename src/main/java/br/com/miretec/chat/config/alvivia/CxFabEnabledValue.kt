/*
 * Holds one flag named value, false by default, kept from shrinking by @Keep.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class CxFabEnabledValue(
    val value: Boolean = false
)
