/*
 * Holds one flag, false by default; @Keep stops shrinkers renaming it.
 */
package br.com.miretec.me.alvivia

import androidx.annotation.Keep

@Keep
class NewPaymentAreaProfileMenuValue(
    val enabled: Boolean = false
)
