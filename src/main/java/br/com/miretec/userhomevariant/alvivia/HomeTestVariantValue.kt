/*
 * Pairs a nullable polygon identifier defaulting to "brasil" with a variant name defaulting to
 * HOME_FOOD_DELIVERY.
 */
package br.com.miretec.userhomevariant.alvivia

import androidx.annotation.Keep

@Keep
class HomeTestVariantValue(
    val polygonIdentifier: String? = "brasil",
    val variantName: String = "HOME_FOOD_DELIVERY"
)
