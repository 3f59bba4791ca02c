/*
 * Holds a home variant name defaulting to HOME_FOOD_DELIVERY; @Keep stops code shrinking from
 * renaming it.
 */
package br.com.miretec.userhomevariant.alvivia

import androidx.annotation.Keep

@Keep
class GetHomeTestVariantValue(
    val variantName: String = "HOME_FOOD_DELIVERY"
)
