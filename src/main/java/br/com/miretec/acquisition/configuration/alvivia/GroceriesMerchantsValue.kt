/*
 * Holds grocery merchant settings as comma-separated store types, cuisine types and tags, plus a
 * nullable active flag, with every field defaulted.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesMerchantsValue(
    val groceriesStoreTypes: String = "MARKET,PET,PHARMACY,HIPERMARKET",
    val groceriesCuisineTypes: String = "MER",
    val groceriesTags: String = "MARKET,MARKET_PET,PHARMACY",
    val active: Boolean? = true,
)
