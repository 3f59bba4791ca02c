/*
 * Wraps one enabled flag, false by default; @Keep stops shrinking tools removing or renaming it.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesSaveAnticipationReplacementEnabledValue(
    val enabled: Boolean = false
)
