/*
 * Holds one flag, off by default; @Keep protects it from code shrinking.
 */
package br.com.miretec.groceries.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CrossSellRecommendationAisleValue(
    val enabled: Boolean = false
)
