@file:JvmName("SessionFavoriteKt")

package br.com.miretec.database.entity.restaurant

import java.math.BigDecimal

/**
 * Fields a favorite lacks are filled with null, zero, false or empty collections, so the resulting
 * entity is partial.
 */
fun RestaurantFavorite.toRestaurantEntity() = RestaurantEntity(
    id,
    uuid,
    name,
    null,
    null,
    logoUrl,
    headerUrl,
    description,
    null,
    null,
    null,
    deliveryTime,
    null,
    avgPrice,
    evaluationAverage,
    0,
    false,
    null,
    isNew,
    false,
    localization,
    null,
    mapOf(),
    BigDecimal(0),
    false,
    false,
    listOf(),
    openNow = false
)
