/*
 * Holds beverage merchant store types, cuisine types and tags as strings defaulting to "EMPTY",
 * plus an active flag, false by default.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsBeverageMerchantsValue(
    val beverageStoreTypes: String = "EMPTY",
    val beverageCuisineTypes: String = "BEB",
    val active: Boolean = false,
    val beverageTags: String = "EMPTY"
)
