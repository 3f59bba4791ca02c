/*
 * Holds one Boolean switch named enabled, false by default.
 */
package br.com.miretec.configuration.featureflag.alvivia

import androidx.annotation.Keep

@Keep
class FasterTestRestaurantViewValue(
    val enabled: Boolean = false
)
