/*
 * Holds one enabled flag, false by default, which @Keep protects from code shrinking.
 */
package br.com.miretec.configuration.featureflag.alvivia

import androidx.annotation.Keep

@Keep
class ShouldShowGroceriesSearchTooltipValue(
    val enabled: Boolean = false
)
