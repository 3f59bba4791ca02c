/*
 * Holds one enabled flag, false by default when constructed without arguments.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToHeuristicRulesEnabledValue(
    val enabled: Boolean = false
)
