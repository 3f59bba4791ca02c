/*
 * Holds three required string lists read from JSON: top merchants, dishes and cuisines.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataModel(
    @Json(name = TOP_3_MERCHANT_KEY)
    val topMerchants: List<String>,
    @Json(name = TOP_3_DISH_KEY)
    val topDishes: List<String>,
    @Json(name = TOP_3_CUISINE_KEY)
    val topCuisines: List<String>,
) {
    companion object {
        const val TOP_3_MERCHANT_KEY = "top3_merchant"
        const val TOP_3_DISH_KEY = "top3_dish"
        const val TOP_3_CUISINE_KEY = "top3_cuisines"
    }
}
