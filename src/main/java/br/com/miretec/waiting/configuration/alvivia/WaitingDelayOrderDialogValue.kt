/*
 * Every field, even the flag, is nullable and null by default, so enabled has three states.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingDelayOrderDialogValue(
    val title: String? = null,
    val content: String? = null,
    val enabled: Boolean? = null
)
