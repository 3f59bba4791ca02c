/*
 * Holds one dish promotion tied to a merchant, cuisine and geohash. Every field is a nullable
 * String, including the prices and values.
 */
package br.com.miretec.database.model

data class DishPromotion(
    val geoHash: String?,
    val merchantId: String?,
    val merchantName: String?,
    val cuisineCode: String?,
    val cuisine: String?,
    val promotionId: String?,
    val promotionName: String?,
    val dishId: String?,
    val imageUrl: String?,
    val fixedValue: String?,
    val percentValue: String?,
    val promoType: String?,
    val promoPrice: String?
)
