/*
 * Holds an optional minutes value as a Double, null by default.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsCacheAppOpenedValue(
    val minutes: Double? = null,
)
