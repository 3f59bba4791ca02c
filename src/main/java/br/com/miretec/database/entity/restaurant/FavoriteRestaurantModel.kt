/*
 * Holds one favorite restaurant's details as an immutable value that Moshi reads from and writes
 * to JSON.
 */
package br.com.miretec.database.entity.restaurant

import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails on JSON that omits or nulls a non-nullable property such as uuid or
 * localization, while absent nullable properties become null.
 */
@JsonClass(generateAdapter = true)
data class FavoriteRestaurantModel(
    val uuid: String,
    val name: String,
    val evaluationAverage: Float?,
    val foodTypeName: String,
    val avgPrice: Int?,
    val availableForScheduling: Boolean?,
    val description: String?,
    val deliveryTime: Int?,
    val logoUrl: String?,
    val headerUrl: String?,
    val isNew: Boolean?,
    val localization: Localization,
    val email: String,
    val supportsIFoodTrackingDelivery: Boolean?,
    val supportsOwnTraceableDelivery: Boolean?,
    val hasMultiSellingOptionsItems: Boolean?,
    val deliveryType: String?,
    val deliveryValue: Double?
)
