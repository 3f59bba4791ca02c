/*
 * Holds one Boolean, false when built without arguments; @Keep stops code shrinking from removing
 * or renaming the class.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsPreparationStartedEnabledValue(
    val enabled: Boolean = false
)
