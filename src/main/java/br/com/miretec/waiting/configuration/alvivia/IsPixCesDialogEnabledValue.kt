/*
 * Carries one flag, false unless a loaded value sets it.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsPixCesDialogEnabledValue(
    val enabled: Boolean = false
)
